/*
 * Main window that shows a background picture chosen by exam specialty, with a logo and three
 * buttons on top of it, and opens a separate window for each button press. The constructor stores
 * the nine per-subject counts and the specialty unchanged and later passes them to the exam
 * simulation or the printed questionnaire; only the questionnaire also receives the specialty.
 */
package garralor;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneLayout;

public class Frame_principale extends JFrame implements ActionListener{    
    private Sfondo figuraLogoPrincipale;
    private JPanel pannello;
    private int numero_domande, m1_a, m2_a, m3_a, m4_a, m5_a, m6_a, m7_a, m8_a, m9_a;
    private String specialita;
    private Sfondo immagine;
    private JButton simulaEsame, stampaQuestionario, info;
    JScrollPane pannelloSfondo;
    private SimulazioneEsame esame;
    private StampaQuestionario2 stampa;
    private InfoeSupporto supporto;
    
    
    
    /**
     * initComponents must run first because it sizes the frame and installs a GroupLayout. The
     * GridLayout(1,1) set next replaces it on the content pane, so the scroll pane added later
     * fills the whole window.
     */
    public Frame_principale(int num_domande, int m1_a, int m2_a, int m3_a, int m4_a,int m5_a, int m6_a,
                               int m7_a, int m8_a, int m9_a, String specialita_esame) {
        this.numero_domande=num_domande;
        this.m1_a=m1_a;
        this.m2_a=m2_a;
        this.m3_a=m3_a;
        this.m4_a=m4_a;
        this.m5_a=m5_a;
        this.m6_a=m6_a;
        this.m7_a=m7_a;
        this.m8_a=m8_a;
        this.m9_a=m9_a;
        this.specialita=specialita_esame;
        initComponents();
        setLayout(new GridLayout(1,1));
        setResizable(false);
        setVisible(true);
        // These exact specialty labels select the background file and its height; at most one of
        // the three checks can match a given string.
        if(specialita=="MULTIASSI - ALA FISSA") {
            immagine=new Sfondo("foto/arco.jpg",550,386);
        }
        if(specialita=="MULTIASSI - MOTOALIANTE") {
            immagine=new Sfondo("foto/aliante.jpg",550,384);
        }
        if(specialita=="PARAMOTOR") {
            immagine=new Sfondo("foto/paramotor.jpg",550,368);
        }
        
        immagine.setOpaque(false);
        // The preferred size is the same 550 by 386 whichever of the three heights was passed to
        // Sfondo above.
        immagine.setPreferredSize(new Dimension(550,386));
        pannelloSfondo=new JScrollPane(immagine);
        pannelloSfondo.setLayout(new ScrollPaneLayout());
        pannello=new JPanel();
        pannello.setOpaque(false);
        pannello.setLayout(new ScrollPaneLayout());
        // Aggiungo il pannello di sfondo al frame principale
        getContentPane().add(pannelloSfondo,"UPPER_RIGHT_CORNER");
        // Posizionamento del mio icon sul panel
        figuraLogoPrincipale=new Sfondo("foto/logo.jpg",100,50);
        figuraLogoPrincipale.setPreferredSize(new Dimension(100,50));
        figuraLogoPrincipale.setOpaque(false);
        immagine.add(figuraLogoPrincipale);
        // Creo il pulsnate stampa questionario
        stampaQuestionario=new JButton("Stampa Questionario");
        stampaQuestionario.addActionListener(this);
        immagine.add(stampaQuestionario);
        // Creo il pulsante simula esame
        simulaEsame=new JButton("Simula Esame");
        simulaEsame.addActionListener(this);
        immagine.add(simulaEsame);
        // Creo il pulsante info
        info=new JButton("Info e Supporto");
        info.addActionListener(this);
        immagine.add(info);
        // Rendo il frame visibile
        setVisible(true);
    }
    private void initComponents() {
        // Closing this frame ends the whole application, including any exam, print or info windows
        // it opened.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setMaximumSize(new Dimension(570, 420));
        setMinimumSize(new Dimension(550,386));
        setPreferredSize(new Dimension(570, 420));
        addWindowListener(new WindowAdapter() {
            public void windowActivated(WindowEvent evt) {
                formWindowActivated(evt);
            }
        });
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 522, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 209, Short.MAX_VALUE)
        );
        pack();
    }

    
    /**
     * Called each time the frame is activated; it only makes sure the frame is shown.
     */
    private void formWindowActivated(WindowEvent evt) {
        setVisible(true);
    }
    /**
     * Each press creates a new object from the stored values and overwrites the matching field, so
     * two presses create two instances. The three checks are independent, and at most one matches
     * a given command.
     */
    public void actionPerformed(ActionEvent e) {
        if(e.getActionCommand().equals("Simula Esame")) {
           esame=new SimulazioneEsame(numero_domande, m1_a, m2_a, m3_a, m4_a,m5_a, m6_a,
                               m7_a, m8_a, m9_a);
        }
        if(e.getActionCommand().equals("Stampa Questionario")) {
           stampa=new StampaQuestionario2(numero_domande, m1_a, m2_a, m3_a, 
                                        m4_a,m5_a, m6_a,m7_a, m8_a, m9_a, specialita);
        }
         if(e.getActionCommand().equals("Info e Supporto")) {
           supporto=new InfoeSupporto();
        }
    }
    
}
