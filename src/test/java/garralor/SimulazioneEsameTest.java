/*
 * Each test starts the application, clicks Simula Esame and takes the simulation window, and
 * @After disposes both. The tests read the window's package-private fields, and they take expected
 * answers from its exam object, so they do not depend on which questions were drawn. They assume
 * the default bank gives a 27-question exam.
 */
package garralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SimulazioneEsameTest {
    private Frame_principale principale;
    private SimulazioneEsame simulazione;

    @Before
    public void apri_la_simulazione() throws Exception {
        GarraLor.main(new String[0]);
        principale = Finestre.ultima(Frame_principale.class);
        Finestre.clic(Finestre.pulsante(principale, "Simula Esame"));
        simulazione = Finestre.ultima(SimulazioneEsame.class);
    }

    @After
    public void chiudi() {
        simulazione.dispose();
        principale.dispose();
    }

    /**
     * Answers question 1 correctly and question 2 wrongly, and leaves 3 to 27 blank. Grading must
     * then report 1 of 27, list no line for question 1, and list the others with their reason.
     */
    @Test
    public void una_giusta_una_sbagliata_e_le_altre_senza_risposta() throws Exception {
        char esatta = simulazione.esame.get_risposta_esatta(0);
        Finestre.clic(Finestre.pulsante(simulazione, "" + esatta));
        Finestre.clic(simulazione.successiva);
        char giusta = simulazione.esame.get_risposta_esatta(1);
        // The wrong letter is chosen between A and B, the two buttons that are always enabled.
        char sbagliata = giusta == 'A' ? 'B' : 'A';
        Finestre.clic(Finestre.pulsante(simulazione, "" + sbagliata));
        Finestre.clic(simulazione.correggi);
        String risultato = simulazione.testo.getText();
        assertTrue(risultato, risultato.contains("Risposte esatte: 1 su 27"));
        assertFalse(risultato.contains("Domanda 1:"));
        assertTrue(risultato.contains("Domanda 2: risposta data " + sbagliata
                + ", risposta esatta " + giusta));
        for (int i = 3; i <= 27; i++) {
            assertTrue(risultato.contains("Domanda " + i + ": nessuna risposta"));
        }
    }

    @Test
    public void c_e_d_secondo_il_numero_di_risposte_e_navigazione_ai_capi() throws Exception {
        assertFalse(simulazione.precedente.isEnabled());
        // Presses Successiva only 26 times, stopping on the last question. There Successiva must
        // be disabled and the header must name Parte 9.
        for (int i = 0; i < 27; i++) {
            assertTrue(simulazione.intestazione.getText().startsWith("Domanda " + (i + 1) + " di 27"));
            int risposte = simulazione.esame.get_numero_risposte(i);
            assertEquals(risposte > 2, simulazione.risposta_c.isEnabled());
            assertEquals(risposte > 3, simulazione.risposta_d.isEnabled());
            if (i < 26) Finestre.clic(simulazione.successiva);
        }
        assertFalse(simulazione.successiva.isEnabled());
        assertTrue(simulazione.intestazione.getText().endsWith("Parte 9 - SICUREZZA DEL VOLO"));
    }

    @Test
    public void una_seconda_risposta_sostituisce_la_prima() throws Exception {
        Finestre.clic(simulazione.risposta_a);
        Finestre.clic(simulazione.risposta_b);
        assertEquals('B', simulazione.esame.get_risposta_data(0));
        assertEquals("Risposta data: B", simulazione.risposta_data.getText());
    }
}
