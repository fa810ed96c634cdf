/*
 * Prints through the application's real print path into StampanteDiProva's PostScript file and
 * counts the pages. The button is clicked with invokeLater because the modal print dialog would
 * block invokeAndWait. The test then finds the dialog, selects the test printer in every combo box
 * and presses Print.
 */
package garralor;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class StampaQuestionarioTest {

    @Test
    public void stampa_questionario_foglio_risposte_e_correttore() throws Exception {
        GarraLor.main(new String[0]);
        Frame_principale principale = Finestre.ultima(Frame_principale.class);
        SwingUtilities.invokeLater(Finestre.pulsante(principale, "Stampa Questionario")::doClick);
        // Nel dialogo di stampa sceglie la stampante di prova e preme "Print"
        JDialog dialogo = Finestre.ultima(JDialog.class);
        SwingUtilities.invokeAndWait(() -> {
            for (JComboBox<?> stampanti : Finestre.trova(dialogo, JComboBox.class)) {
                stampanti.setSelectedItem(StampanteDiProva.servizio().getName());
            }
            Finestre.pulsante(dialogo, "Print").doClick();
        });
        String stampa = "";
        // Polls for up to 60 seconds until the PostScript end marker %%EOF shows the job is
        // complete.
        for (int prova = 0; prova < 600 && !stampa.contains("%%EOF"); prova++) {
            Thread.sleep(100);
            stampa = Files.readString(StampanteDiProva.file.toPath());
        }
        // With the -1 limit, n occurrences of showpage split into n+1 pieces, so subtracting one
        // gives the page count.
        int pagine = stampa.split("showpage", -1).length - 1;
        // le pagine delle domande, il foglio delle risposte e il correttore
        assertTrue("pagine stampate: " + pagine, pagine >= 3);
        principale.dispose();
    }
}
