/*
 * Test helpers that wait for a showing window of a given type, search a component tree for
 * components of a class, find a button by its text and click it on the event thread. Tests chain
 * them: ultima finds the window, pulsante finds the button and clic presses it.
 */
package garralor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

/** Aiuti dei test per trovare finestre e componenti e premere i pulsanti. */
final class Finestre {
    private Finestre() {
    }

    /** L'ultima finestra visibile del tipo dato, attesa fino a 10 secondi. */
    static <T extends Window> T ultima(Class<T> tipo) throws InterruptedException {
        // 100 tries of 100 ms give the ten-second wait. The last match in Window.getWindows order
        // wins when several windows of the type are showing.
        for (int prova = 0; prova < 100; prova++) {
            T trovata = null;
            for (Window finestra : Window.getWindows()) {
                if (tipo.isInstance(finestra) && finestra.isShowing()) trovata = tipo.cast(finestra);
            }
            if (trovata != null) return trovata;
            Thread.sleep(100);
        }
        throw new AssertionError("nessuna finestra " + tipo.getSimpleName());
    }

    static <T extends Component> List<T> trova(Container contenitore, Class<T> tipo) {
        List<T> trovati = new ArrayList<>();
        for (Component componente : contenitore.getComponents()) {
            if (tipo.isInstance(componente)) trovati.add(tipo.cast(componente));
            // Recurses into every container, matched ones included, so the results come in
            // depth-first order.
            if (componente instanceof Container) trovati.addAll(trova((Container) componente, tipo));
        }
        return trovati;
    }

    static JButton pulsante(Container contenitore, String testo) {
        for (JButton pulsante : trova(contenitore, JButton.class)) {
            if (testo.equals(pulsante.getText())) return pulsante;
        }
        throw new AssertionError("nessun pulsante " + testo);
    }

    static void clic(AbstractButton pulsante) throws Exception {
        // invokeAndWait returns only after the click's listeners have run, so state can be
        // asserted right after.
        SwingUtilities.invokeAndWait(pulsante::doClick);
    }
}
