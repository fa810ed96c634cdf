/*
 * Shows a generated exam in a Swing window one question at a time, with answer buttons A to D,
 * previous and next navigation, and a grading button. The constructor stores the question count
 * and the nine cumulative band ends, creates a Questionario_esame, builds the components and
 * displays question 0. All seven buttons send their clicks to actionPerformed. It either records
 * an answer in the exam object or calls mostra_domanda or correzione, and domanda_attuale is the
 * cursor they share. initComponents has to run before mostra_domanda, because that method fills
 * the labels, the text pane and the buttons it creates.
 */
package garralor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

/**
 * Finestra della simulazione d'esame: mostra un esame estratto con Questionario_esame una domanda
 * alla volta, registra le risposte e alla fine le corregge.
 */
public class SimulazioneEsame extends JFrame implements ActionListener {
    /**
     * Subject headings, indexed in step with bande: PARTI[m] labels the questions from bande[m-1]
     * up to, but not including, bande[m].
     */
    private static final String[] PARTI = {"Parte 1 AERODINAMICA", "Parte 2 METEOROLOGIA",
        "Parte 3 - TECNOLOGIA E PRESTAZIONI DEGLI APPARECCHI VDS", "Parte 4 - TECNICA DI PILOTAGGIO",
        "Parte 5 - OPERAZIONI ED ATTERRAGGI DI EMERGENZA",
        "Parte 6 - NORME DI CIRCOLAZIONE ED ELEMENTI DI FONIA AERONAUTICA",
        "Parte 7 - NAVIGAZIONE AEREA", "Parte 8 - ELEMENTI DI LEGISLAZIONE AERONAUTICA",
        "Parte 9 - SICUREZZA DEL VOLO"};
    Questionario_esame esame;
    private int numero_domande;
    /**
     * Cumulative band ends: bande[m] is one past the index of the last question of subject m+1, so
     * the values must not decrease.
     */
    private int[] bande;
    int domanda_attuale;
    JLabel intestazione, risposta_data;
    JTextPane testo;
    private JPanel pannello_figura;
    private Figure_quiz figura;
    JButton risposta_a, risposta_b, risposta_c, risposta_d, precedente, successiva, correggi;

    public SimulazioneEsame(int num_domande, int m1_a, int m2_a, int m3_a, int m4_a, int m5_a,
                            int m6_a, int m7_a, int m8_a, int m9_a) {
        this.numero_domande = num_domande;
        // Argument order matters, because mostra_domanda picks the first band whose end exceeds
        // the question index.
        this.bande = new int[] {m1_a, m2_a, m3_a, m4_a, m5_a, m6_a, m7_a, m8_a, m9_a};
        esame = new Questionario_esame(); // CREA UN NUOVO ESAME
        initComponents();
        // The text, figure and button states start empty until the first question is displayed.
        mostra_domanda(0);
        setVisible(true);
    }

    private void initComponents() {
        // Chiudere la simulazione non chiude la finestra principale
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Simulazione d'esame " + esame.get_riferimento());
        intestazione = new JLabel();
        getContentPane().add(intestazione, BorderLayout.NORTH);
        testo = new JTextPane();
        testo.setContentType("text/html");
        testo.setEditable(false);
        JScrollPane pannello_testo = new JScrollPane(testo);
        pannello_testo.setPreferredSize(new Dimension(450, 480));
        getContentPane().add(pannello_testo, BorderLayout.CENTER);
        pannello_figura = new JPanel(new BorderLayout());
        pannello_figura.setPreferredSize(new Dimension(560, 480));
        getContentPane().add(pannello_figura, BorderLayout.EAST);
        // Creo i pulsanti delle risposte e di navigazione
        JPanel pulsanti = new JPanel(new FlowLayout());
        risposta_data = new JLabel();
        pulsanti.add(risposta_data);
        // Button labels double as action commands. Single letters are read as answers and the
        // navigation labels are compared literally in actionPerformed, so renaming a button means
        // changing its string there too.
        risposta_a = crea_pulsante("A", pulsanti);
        risposta_b = crea_pulsante("B", pulsanti);
        risposta_c = crea_pulsante("C", pulsanti);
        risposta_d = crea_pulsante("D", pulsanti);
        precedente = crea_pulsante("<< Precedente", pulsanti);
        successiva = crea_pulsante("Successiva >>", pulsanti);
        correggi = crea_pulsante("Correggi", pulsanti);
        getContentPane().add(pulsanti, BorderLayout.SOUTH);
        pack();
    }

    private JButton crea_pulsante(String etichetta, JPanel pulsanti) {
        JButton pulsante = new JButton(etichetta);
        pulsante.addActionListener(this);
        pulsanti.add(pulsante);
        return pulsante;
    }

    /**
     * Expects 0 <= i < numero_domande. The enabling of precedente and successiva at the ends keeps
     * the ±1 steps in actionPerformed inside that range.
     */
    private void mostra_domanda(int i) {
        domanda_attuale = i;
        String parte = "";
        // la parte e' la prima banda che contiene la domanda
        for (int m = 0; m < PARTI.length; m++) {
            // Example: with bande starting {4, 8, ...} and i = 5, 5 < 4 fails and 5 < 8 holds, so
            // the heading is PARTI[1]. An index past bande[8] leaves the heading empty.
            if (i < bande[m]) {
                parte = PARTI[m];
                break;
            }
        }
        intestazione.setText("Domanda " + (i + 1) + " di " + numero_domande + "   " + parte);
        // The question is wrapped in bold HTML, and the answers string is appended after it
        // unchanged.
        testo.setText("<p><font size=\"5\"><b>" + esame.get_domanda(i) + "</b></font></p>"
                + esame.get_risposte(i));
        // Sostituisce la figura della domanda (0 mostra il logo)
        if (figura != null) pannello_figura.remove(figura);
        figura = new Figure_quiz(esame.get_numero_figura(i));
        pannello_figura.add(figura, BorderLayout.CENTER);
        pannello_figura.revalidate();
        pannello_figura.repaint();
        // A and B are always enabled. Two answers disable C and D, and three answers disable only
        // D.
        risposta_c.setEnabled(esame.get_numero_risposte(i) > 2);
        risposta_d.setEnabled(esame.get_numero_risposte(i) > 3);
        precedente.setEnabled(i > 0);
        successiva.setEnabled(i < numero_domande - 1);
        mostra_risposta_data();
    }

    private void mostra_risposta_data() {
        char data = esame.get_risposta_data(domanda_attuale);
        // 'X' is the exam object's marker for an unanswered question.
        risposta_data.setText("Risposta data: " + (data == 'X' ? "nessuna" : "" + data));
    }

    /**
     * Counts the questions reported correct and builds one line for each miss, giving the answer
     * that was given and the correct one. Example: 27 questions with one right yields "Risposte
     * esatte: 1 su 27" followed by 26 lines. This replaces the question text until navigation
     * calls mostra_domanda again.
     */
    private void correzione() {
        int esatte = 0;
        String errori = "";
        for (int i = 0; i < numero_domande; i++) {
            if (esame.get_azzeccata(i)) {
                esatte++;
            } else {
                char data = esame.get_risposta_data(i);
                errori = errori + "<p>Domanda " + (i + 1) + ": "
                        + (data == 'X' ? "nessuna risposta" : "risposta data " + data)
                        + ", risposta esatta " + esame.get_risposta_esatta(i) + "</p>";
            }
        }
        testo.setText("<p><font size=\"5\"><b>Risposte esatte: " + esatte + " su " + numero_domande
                + "</b></font></p>" + errori);
    }

    public void actionPerformed(ActionEvent e) {
        String comando = e.getActionCommand();
        // Only the answer buttons have one-character commands. After recording the letter, the
        // label is refreshed from the exam object, so it shows what was stored.
        if (comando.length() == 1) { // A, B, C o D
            esame.risposta(comando.charAt(0), domanda_attuale);
            mostra_risposta_data();
        }
        if (comando.equals("<< Precedente")) {
            mostra_domanda(domanda_attuale - 1);
        }
        if (comando.equals("Successiva >>")) {
            mostra_domanda(domanda_attuale + 1);
        }
        if (comando.equals("Correggi")) {
            correzione();
        }
    }
}
