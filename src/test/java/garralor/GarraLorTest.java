/*
 * Checks GarraLor's startup for each command-line speciality, the drawing of Sfondo, the Info
 * dialog, and the consistency of the three question banks held in GarraLor's static fields. The
 * bank tests read those fields directly or by reflection with composed names. carica must run
 * first, since the fields hold whichever bank was loaded last.
 */
package garralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class GarraLorTest {
    /**
     * Bank file names in carica's index order 0 to 2, used in messages and to open
     * domande/<name>.txt.
     */
    private static final String[] FILE = {"multiassi", "motoaliante", "paramotore"};

    /**
     * An index outside 0 to 2 loads nothing.
     */
    private static void carica(int banca) {
        if (banca == 0) GarraLor.carica_multiassi();
        if (banca == 1) GarraLor.carica_motoaliante();
        if (banca == 2) GarraLor.carica_paramotor();
    }

    /**
     * Reads a static field by name, so names such as m3_a or quiz3_esatta can be built in loops. A
     * misspelt name fails with NoSuchFieldException.
     */
    private static Object campo(String nome) throws Exception {
        return GarraLor.class.getDeclaredField(nome).get(null);
    }

    @Test
    public void ogni_specialita_apre_la_finestra_principale() throws Exception {
        // assertSame compares references. It holds when specialita_esame is assigned an equal
        // string literal, because Java interns literals.
        String[][] casi = {{"motoaliante", "MULTIASSI - MOTOALIANTE"}, {"paramotore", "PARAMOTOR"},
            {"Deltaplano", "MULTIASSI - ALA FISSA"}};
        for (String[] caso : casi) {
            GarraLor.main(new String[] {caso[0]});
            assertSame(caso[1], GarraLor.specialita_esame);
            Frame_principale principale = Finestre.ultima(Frame_principale.class);
            assertEquals(2, Finestre.trova(principale, Sfondo.class).size()); // sfondo e logo
            for (String testo : new String[] {"Simula Esame", "Stampa Questionario", "Info e Supporto"}) {
                assertTrue(Finestre.pulsante(principale, testo).isShowing());
            }
            principale.dispose();
        }
    }

    @Test
    public void lo_sfondo_opaco_mostra_la_sua_immagine() throws Exception {
        // The image may load asynchronously, so this paints up to 50 times, 100 ms apart, until
        // the centre pixel (half of 550 by 386) differs from the background colour.
        Sfondo sfondo = new Sfondo("foto/arco.jpg", 550, 386);
        sfondo.setSize(550, 386);
        BufferedImage disegno = new BufferedImage(550, 386, BufferedImage.TYPE_INT_RGB);
        int fondo = sfondo.getBackground().getRGB();
        for (int prova = 0; prova < 50; prova++) {
            Graphics g = disegno.getGraphics();
            sfondo.paint(g);
            g.dispose();
            if (disegno.getRGB(275, 193) != fondo) break; // l'immagine e' caricata e visibile
            Thread.sleep(100);
        }
        assertNotEquals(fondo, disegno.getRGB(275, 193));
    }

    @Test
    public void info_e_supporto_si_apre_e_si_nasconde() throws Exception {
        GarraLor.main(new String[0]);
        Frame_principale principale = Finestre.ultima(Frame_principale.class);
        Finestre.clic(Finestre.pulsante(principale, "Info e Supporto"));
        InfoeSupporto info = Finestre.ultima(InfoeSupporto.class);
        assertTrue(Finestre.trova(info, JTextPane.class).get(0).getText().contains("Versione 1.1"));
        // Closing is simulated on the event thread. The check that the window is no longer showing
        // depends on how InfoeSupporto handles WINDOW_CLOSING.
        SwingUtilities.invokeAndWait(() ->
                info.dispatchEvent(new WindowEvent(info, WindowEvent.WINDOW_CLOSING)));
        assertFalse(info.isShowing());
        principale.dispose();
    }

    @Test
    public void le_tre_banche_sono_coerenti() throws Exception {
        // Each band end must be the running sum of the per-subject counts: counts 4 and 5 give
        // m1_a = 4 and m2_a = 9. Each subject must hold at least as many questions as the exam
        // takes from it. Each question needs 2 to 4 answers and a correct letter among them, so 3
        // answers allow A to C.
        for (int banca = 0; banca < 3; banca++) {
            carica(banca);
            int somma = 0;
            for (int m = 1; m <= 9; m++) {
                int per_esame = (Integer) campo("m" + m + "_numero_domande");
                somma += per_esame;
                assertEquals(FILE[banca], somma, campo("m" + m + "_a"));
                int[] risposte = (int[]) campo("quiz" + m + "_numero_risposte");
                char[] esatte = (char[]) campo("quiz" + m + "_esatta");
                assertTrue(FILE[banca] + " materia " + m, risposte.length >= per_esame);
                for (int i = 0; i < risposte.length; i++) {
                    assertTrue(risposte[i] >= 2 && risposte[i] <= 4);
                    assertTrue(FILE[banca] + " " + m + "/" + i,
                            esatte[i] >= 'A' && esatte[i] < 'A' + risposte[i]);
                }
            }
            assertEquals(GarraLor.m9_a, GarraLor.num_domande_esame);
            assertEquals(GarraLor.quiz1_domanda.length, GarraLor.num_aero);
            assertEquals(GarraLor.quiz9_domanda.length, GarraLor.num_sicur);
            // le figure stanno solo nelle materie 1 e 4
            try (BufferedReader righe = new BufferedReader(new InputStreamReader(GarraLor.class
                    .getResourceAsStream("domande/" + FILE[banca] + ".txt"), StandardCharsets.UTF_8))) {
                // Skips the header line. The -1 limit keeps trailing empty fields, so field 7 (the
                // figure number) exists even when later fields are blank. Field 0 is the subject
                // number.
                righe.lines().skip(1).map(riga -> riga.split("\\|", -1)).forEach(campi -> {
                    int figura = Integer.parseInt(campi[7]);
                    assertTrue(figura >= 0 && figura <= 24);
                    assertTrue(figura == 0 || campi[0].equals("1") || campi[0].equals("4"));
                });
            }
        }
    }

    @Test
    public void il_questionario_prende_ogni_domanda_dalla_sua_materia() throws Exception {
        for (int banca = 0; banca < 3; banca++) {
            carica(banca);
            Questionario_esame esame = new Questionario_esame();
            int[] bande = {GarraLor.m1_a, GarraLor.m2_a, GarraLor.m3_a, GarraLor.m4_a,
                GarraLor.m5_a, GarraLor.m6_a, GarraLor.m7_a, GarraLor.m8_a, GarraLor.m9_a};
            Set<String> estratte = new HashSet<>();
            int materia = 1;
            for (int i = 0; i < GarraLor.num_domande_esame; i++) {
                while (i >= bande[materia - 1]) materia++;
                String domanda = esame.get_domanda(i);
                assertNotNull(domanda);
                assertTrue(FILE[banca] + " " + i + ": " + domanda, Arrays.asList(
                        (String[]) campo("quiz" + materia + "_domanda")).contains(domanda));
                assertTrue("ripetuta: " + domanda, estratte.add(domanda));
            }
        }
    }
}
