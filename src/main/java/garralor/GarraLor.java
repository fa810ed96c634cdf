package garralor;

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
    static int[] quiz1_numero_domande;	//numero dei dati in memoria
    static char[] quiz1_esatta;
    static int [] quiz1_figura;
    
    static String[] quiz2_domanda;	//meteorologia
	static String[] quiz2_a;
	static String[] quiz2_b;
	static String[] quiz2_c;
	static String[] quiz2_d;
    static int[] quiz2_numero_domande;	//numero dei dati in memoria
    static char[] quiz2_esatta;
    
    static String[] quiz3_domanda;	//tecnica
	static String[] quiz3_a;
	static String[] quiz3_b;
	static String[] quiz3_c;
	static String[] quiz3_d;
    static int[] quiz3_numero_domande;	//numero dei dati in memoria
    static char[] quiz3_esatta;
    
    static String[] quiz4_domanda;	//pilota
	static String[] quiz4_a;
	static String[] quiz4_b;
	static String[] quiz4_c;
	static String[] quiz4_d;
    static int[] quiz4_numero_domande;	//numero dei dati in memoria
    static char[] quiz4_esatta;
    static int [] quiz4_figura;
   
    static String[] quiz5_domanda;	//emergenza
	static String[] quiz5_a;
	static String[] quiz5_b;
	static String[] quiz5_c;
	static String[] quiz5_d;
    static int[] quiz5_numero_domande;	//numero dei dati in memoria
    static char[] quiz5_esatta;
    
    static String[] quiz6_domanda;	//norme
	static String[] quiz6_a;
	static String[] quiz6_b;
	static String[] quiz6_c;
	static String[] quiz6_d;
    static int[] quiz6_numero_domande;	//numero dei dati in memoria
    static char[] quiz6_esatta;
   
    
    static String[] quiz7_domanda;	//navigazione
	static String[] quiz7_a;
	static String[] quiz7_b;
	static String[] quiz7_c;
	static String[] quiz7_d;
    static int[] quiz7_numero_domande;	//numero dei dati in memoria
    static char[] quiz7_esatta;
    
   
    static String[] quiz8_domanda;	//legis
	static String[] quiz8_a;
	static String[] quiz8_b;
	static String[] quiz8_c;
	static String[] quiz8_d;
    static int[] quiz8_numero_domande;	//numero dei dati in memoria
    static char[] quiz8_esatta;
    
    static String[] quiz9_domanda;	//sicurezza
	static String[] quiz9_a;
	static String[] quiz9_b;
	static String[] quiz9_c;
	static String[] quiz9_d;
    static int[] quiz9_numero_domande;	//numero dei dati in memoria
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
	
	
}
