package garralor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

//Il tipo di esame viene scelto in base al primo argomento passato sulla riga di comando:
//	"motoaliante" carica le domande per il motoaliante
//	"paramotore" carica le domande per il paramotore
//Se non viene passato alcun argomento carica le domande per il multiassi

public class GarraLor {
	
	
	//colonna delle variabili di classe
	static int num_aero;
	static int num_meteo;
	static int num_tecno;
	static int num_pilot;
	static int num_emerg;
	static int num_norme;
  	static int num_navig;
   	static int num_legis;
  	static int num_sicur;
  	static int num_domande_esame;
  	/**
  	 * Passed to Frame_principale as the last argument. It stays null unless the chosen loader sets
  	 * it.
  	 */
  	static String specialita_esame;
  	/**
  	 * m1_a to m9_a are passed to Frame_principale in this order. As static ints they stay 0 if the
  	 * chosen loader does not assign them.
  	 */
  	static int m1_a;
  	static int m2_a;
  	static int m3_a;
  	static int m4_a;
  	static int m5_a;
  	static int m6_a;
  	static int m7_a;
  	static int m8_a;
  	static int m9_a;
  	
  	
  	static int m1_numero_domande;	//numero dei dati in memoria
  	static int m2_numero_domande;	//numero dei dati in memoria
  	static int m3_numero_domande;	//numero dei dati in memoria
  	static int m4_numero_domande;	//numero dei dati in memoria
  	static int m5_numero_domande;	//numero dei dati in memoria
  	static int m6_numero_domande;	//numero dei dati in memoria
  	static int m7_numero_domande;	//numero dei dati in memoria
  	static int m8_numero_domande;	//numero dei dati in memoria
  	static int m9_numero_domande;	//numero dei dati in memoria
	
  	
  
	
	static int scelta;
	static String testo_scelta;
	static String[] quiz1_domanda;	//aerodinamica
	static String[] quiz1_a;
	static String[] quiz1_b;
	static String[] quiz1_c;
	static String[] quiz1_d;
    static int[] quiz1_numero_risposte;	//numero delle risposte di ogni domanda
    static char[] quiz1_esatta;
    static int [] quiz1_figura;
    
    static String[] quiz2_domanda;	//meteorologia
	static String[] quiz2_a;
	static String[] quiz2_b;
	static String[] quiz2_c;
	static String[] quiz2_d;
    static int[] quiz2_numero_risposte;	//numero delle risposte di ogni domanda
    static char[] quiz2_esatta;
    
    static String[] quiz3_domanda;	//tecnica
	static String[] quiz3_a;
	static String[] quiz3_b;
	static String[] quiz3_c;
	static String[] quiz3_d;
    static int[] quiz3_numero_risposte;	//numero delle risposte di ogni domanda
    static char[] quiz3_esatta;
    
    static String[] quiz4_domanda;	//pilota
	static String[] quiz4_a;
	static String[] quiz4_b;
	static String[] quiz4_c;
	static String[] quiz4_d;
    static int[] quiz4_numero_risposte;	//numero delle risposte di ogni domanda
    static char[] quiz4_esatta;
    static int [] quiz4_figura;
   
    static String[] quiz5_domanda;	//emergenza
	static String[] quiz5_a;
	static String[] quiz5_b;
	static String[] quiz5_c;
	static String[] quiz5_d;
    static int[] quiz5_numero_risposte;	//numero delle risposte di ogni domanda
    static char[] quiz5_esatta;
    
    static String[] quiz6_domanda;	//norme
	static String[] quiz6_a;
	static String[] quiz6_b;
	static String[] quiz6_c;
	static String[] quiz6_d;
    static int[] quiz6_numero_risposte;	//numero delle risposte di ogni domanda
    static char[] quiz6_esatta;
   
    
    static String[] quiz7_domanda;	//navigazione
	static String[] quiz7_a;
	static String[] quiz7_b;
	static String[] quiz7_c;
	static String[] quiz7_d;
    static int[] quiz7_numero_risposte;	//numero delle risposte di ogni domanda
    static char[] quiz7_esatta;
    
   
    static String[] quiz8_domanda;	//legis
	static String[] quiz8_a;
	static String[] quiz8_b;
	static String[] quiz8_c;
	static String[] quiz8_d;
    static int[] quiz8_numero_risposte;	//numero delle risposte di ogni domanda
    static char[] quiz8_esatta;
    
    static String[] quiz9_domanda;	//sicurezza
	static String[] quiz9_a;
	static String[] quiz9_b;
	static String[] quiz9_c;
	static String[] quiz9_d;
    static int[] quiz9_numero_risposte;	//numero delle risposte di ogni domanda
    static char[] quiz9_esatta;

	
	public static void main(String[] args) {
		
		
		//lettura in base all'argomento
		scelta = 0;
		// Starting from an empty string means the equals checks below work even when no argument
		// is given.
		testo_scelta = "";
		// Only the first argument is read; any further arguments are ignored.
		if(args.length>0){
			testo_scelta = args[0];
		}
		// The match is exact and case sensitive. "Motoaliante", a misspelling or any other word
		// leaves scelta at 0, so the multiassi questions are loaded.
		if (testo_scelta.equals("motoaliante")){
			scelta = 1;
		}
		if (testo_scelta.equals("paramotore")){
			scelta = 2;
		}
		
//apertura in base al tipo di esame
		switch (scelta) {
	        case 0:	//default (multiassi)
	    		carica_multiassi();	        	
	        break;
	        case 1:		//motoaliante
	        	carica_motoaliante();
		    break;
	        case 2:		//paramotore
	        	carica_paramotor();
	        break;
	    }			
//inizio lettura e utilizzo delle informazioni	    
		new Frame_principale
			(num_domande_esame,
				m1_a,
				m2_a,
				m3_a,
				m4_a,
				m5_a,
				m6_a,
				m7_a,
				m8_a,
				m9_a,
				specialita_esame
			);
	}
	
	static void carica_multiassi(){
		specialita_esame = "MULTIASSI - ALA FISSA";
		carica_domande("domande/multiassi.txt");
	}
	
	static void carica_motoaliante(){
		specialita_esame = "MULTIASSI - MOTOALIANTE";
		carica_domande("domande/motoaliante.txt");
	}
	
	static void carica_paramotor(){
		specialita_esame = "PARAMOTOR";
		carica_domande("domande/paramotore.txt");
	}
	
	//Il file contiene nella prima riga le nove quantita' di domande per esame, poi una domanda per
	//riga: materia|domanda|risposta A|risposta B|risposta C|risposta D|esatta|figura
	private static void carica_domande(String file){
		List<String> righe;
		try (BufferedReader lettore = new BufferedReader(new InputStreamReader(
				GarraLor.class.getResourceAsStream(file), StandardCharsets.UTF_8))) {
			righe = lettore.lines().collect(Collectors.toList());
		} catch (IOException e) {
			throw new UncheckedIOException(file, e);
		}
		String[] quantita = righe.get(0).trim().split(" +");
		m1_numero_domande = Integer.parseInt(quantita[0]);
		m2_numero_domande = Integer.parseInt(quantita[1]);
		m3_numero_domande = Integer.parseInt(quantita[2]);
		m4_numero_domande = Integer.parseInt(quantita[3]);
		m5_numero_domande = Integer.parseInt(quantita[4]);
		m6_numero_domande = Integer.parseInt(quantita[5]);
		m7_numero_domande = Integer.parseInt(quantita[6]);
		m8_numero_domande = Integer.parseInt(quantita[7]);
		m9_numero_domande = Integer.parseInt(quantita[8]);
		//somme progressive: ogni materia occupa nell'esame le posizioni da m(N-1)_a a mN_a
		m1_a = m1_numero_domande;
		m2_a = m1_a + m2_numero_domande;
		m3_a = m2_a + m3_numero_domande;
		m4_a = m3_a + m4_numero_domande;
		m5_a = m4_a + m5_numero_domande;
		m6_a = m5_a + m6_numero_domande;
		m7_a = m6_a + m7_numero_domande;
		m8_a = m7_a + m8_numero_domande;
		m9_a = m8_a + m9_numero_domande;
		num_domande_esame = m9_a;
		
		//divide le domande per materia (da 1 a 9)
		List<List<String[]>> materia = new ArrayList<>();
		for (int m = 0; m <= 9; m++) materia.add(new ArrayList<>());
		for (String riga : righe.subList(1, righe.size())) {
			if (riga.isBlank()) continue;
			String[] campi = riga.split("\\|", -1);
			materia.get(Integer.parseInt(campi[0].trim())).add(campi);
		}
		num_aero = materia.get(1).size();
		num_meteo = materia.get(2).size();
		num_tecno = materia.get(3).size();
		num_pilot = materia.get(4).size();
		num_emerg = materia.get(5).size();
		num_norme = materia.get(6).size();
		num_navig = materia.get(7).size();
		num_legis = materia.get(8).size();
		num_sicur = materia.get(9).size();
		
		quiz1_domanda = testi(materia.get(1), 1);
		quiz1_a = testi(materia.get(1), 2);
		quiz1_b = testi(materia.get(1), 3);
		quiz1_c = testi(materia.get(1), 4);
		quiz1_d = testi(materia.get(1), 5);
		quiz1_numero_risposte = numero_risposte(materia.get(1));
		quiz1_esatta = esatte(materia.get(1));
		quiz1_figura = figure(materia.get(1));
		
		quiz2_domanda = testi(materia.get(2), 1);
		quiz2_a = testi(materia.get(2), 2);
		quiz2_b = testi(materia.get(2), 3);
		quiz2_c = testi(materia.get(2), 4);
		quiz2_d = testi(materia.get(2), 5);
		quiz2_numero_risposte = numero_risposte(materia.get(2));
		quiz2_esatta = esatte(materia.get(2));
		
		quiz3_domanda = testi(materia.get(3), 1);
		quiz3_a = testi(materia.get(3), 2);
		quiz3_b = testi(materia.get(3), 3);
		quiz3_c = testi(materia.get(3), 4);
		quiz3_d = testi(materia.get(3), 5);
		quiz3_numero_risposte = numero_risposte(materia.get(3));
		quiz3_esatta = esatte(materia.get(3));
		
		quiz4_domanda = testi(materia.get(4), 1);
		quiz4_a = testi(materia.get(4), 2);
		quiz4_b = testi(materia.get(4), 3);
		quiz4_c = testi(materia.get(4), 4);
		quiz4_d = testi(materia.get(4), 5);
		quiz4_numero_risposte = numero_risposte(materia.get(4));
		quiz4_esatta = esatte(materia.get(4));
		quiz4_figura = figure(materia.get(4));
		
		quiz5_domanda = testi(materia.get(5), 1);
		quiz5_a = testi(materia.get(5), 2);
		quiz5_b = testi(materia.get(5), 3);
		quiz5_c = testi(materia.get(5), 4);
		quiz5_d = testi(materia.get(5), 5);
		quiz5_numero_risposte = numero_risposte(materia.get(5));
		quiz5_esatta = esatte(materia.get(5));
		
		quiz6_domanda = testi(materia.get(6), 1);
		quiz6_a = testi(materia.get(6), 2);
		quiz6_b = testi(materia.get(6), 3);
		quiz6_c = testi(materia.get(6), 4);
		quiz6_d = testi(materia.get(6), 5);
		quiz6_numero_risposte = numero_risposte(materia.get(6));
		quiz6_esatta = esatte(materia.get(6));
		
		quiz7_domanda = testi(materia.get(7), 1);
		quiz7_a = testi(materia.get(7), 2);
		quiz7_b = testi(materia.get(7), 3);
		quiz7_c = testi(materia.get(7), 4);
		quiz7_d = testi(materia.get(7), 5);
		quiz7_numero_risposte = numero_risposte(materia.get(7));
		quiz7_esatta = esatte(materia.get(7));
		
		quiz8_domanda = testi(materia.get(8), 1);
		quiz8_a = testi(materia.get(8), 2);
		quiz8_b = testi(materia.get(8), 3);
		quiz8_c = testi(materia.get(8), 4);
		quiz8_d = testi(materia.get(8), 5);
		quiz8_numero_risposte = numero_risposte(materia.get(8));
		quiz8_esatta = esatte(materia.get(8));
		
		quiz9_domanda = testi(materia.get(9), 1);
		quiz9_a = testi(materia.get(9), 2);
		quiz9_b = testi(materia.get(9), 3);
		quiz9_c = testi(materia.get(9), 4);
		quiz9_d = testi(materia.get(9), 5);
		quiz9_numero_risposte = numero_risposte(materia.get(9));
		quiz9_esatta = esatte(materia.get(9));
	}
	
	private static String[] testi(List<String[]> domande, int campo){
		String[] testo = new String[domande.size()];
		for (int i = 0; i < testo.length; i++) testo[i] = domande.get(i)[campo].trim();
		return testo;
	}
	
	//il numero delle risposte e' quello delle risposte non vuote (da 2 a 4)
	private static int[] numero_risposte(List<String[]> domande){
		int[] numero = new int[domande.size()];
		for (int i = 0; i < numero.length; i++)
			for (int campo = 2; campo <= 5; campo++)
				if (!domande.get(i)[campo].isBlank()) numero[i]++;
		return numero;
	}
	
	private static char[] esatte(List<String[]> domande){
		char[] esatta = new char[domande.size()];
		for (int i = 0; i < esatta.length; i++) esatta[i] = domande.get(i)[6].trim().charAt(0);
		return esatta;
	}
	
	private static int[] figure(List<String[]> domande){
		int[] figura = new int[domande.size()];
		for (int i = 0; i < figura.length; i++) figura[i] = Integer.parseInt(domande.get(i)[7].trim());
		return figura;
	}
}
