/*
 * Builds and prints an exam booklet in one constructor call. It prints a header block, then the
 * numbered questions with their optional figures and two to four lettered answers. Two sheets
 * follow: an answer sheet of empty boxes to fill in, and a key sheet with the correct box filled
 * black. Questions come from a Questionario_esame created here, and subject headings are inserted
 * before the questions whose index matches the m-parameters. A shared cursor (posizione_attuale)
 * and a remaining-height budget (area_residua) drive pagination: each print helper adds paragraphs
 * to the current page and subtracts their height, and the caller starts a new page and reprints
 * when the budget runs low.
 */
package garralor;

import com.infocom.print.PFCmUnit;
import com.infocom.print.PFDocument;
import com.infocom.print.PFFrame;
import com.infocom.print.PFImage;
import com.infocom.print.PFInchUnit;
import com.infocom.print.PFLine;
import com.infocom.print.PFPage;
import com.infocom.print.PFParagraph;
import com.infocom.print.PFPoint;
import com.infocom.print.PFSize;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.net.URL;
import java.text.AttributedString;

/**
 * Constructing an instance does all the work, including the print call at the end; the constructor
 * is the only public member.
 */
public class StampaQuestionario2
{

    /**
     * Source of question text, answers, figure numbers, answer counts and correct letters, all
     * read by question index i from 0 to num_domande-1.
     */
    private Questionario_esame nuovo_esame;

    /**
     * Each page is added to this document when it is created, so the printed page order follows
     * the order of page creation.
     */
    private PFDocument document = new PFDocument();

    /**
     * Pages indexed by contatore_pagine; slot 0 is the first question page, and the answer and key
     * sheets take the two slots after the last question page.
     */
    private PFPage[] page = new PFPage[40];

    /**
     * Question-area paragraphs indexed by contatore_paragrafi; slot 0 is created in inizializza
     * and each later slot is created just before use, so a slot can be rebuilt after a rollback.
     */
    private PFParagraph[] paragrafo = new PFParagraph[900];

    /**
     * Index of the most recently used paragraph slot, not a count; the print helpers advance it
     * and the pagination loops roll it back by two.
     */
    private int contatore_paragrafi = 0;

    /**
     * Index of the page currently receiving content; the sheet sections and both new-page methods
     * advance it by one.
     */
    private int contatore_pagine = 0;

    /**
     * Virtual cursor for the question pages: helpers place paragraphs at it, shift it right by
     * rientro for the text after a label, and move it down after each paragraph or figure.
     */
    private PFPoint posizione_attuale = new PFPoint(new PFInchUnit(0), new PFInchUnit(0));

    // RIENTRO DEL CAPOVERSO
    private PFPoint rientro = new PFPoint(new PFInchUnit(0.25), new PFCmUnit(0));

    private PFSize area_pagina;

    /**
     * Vertical space still free on the current page; each new page resets it to the full printable
     * height, and it is reduced by each text paragraph's height, each figure's height and 1 inch
     * for the first-page header.
     */
    private PFSize area_residua;

    /**
     * Scratch text shared by all builders; each one overwrites it before use, so nothing carries
     * over from one call to the next.
     */
    AttributedString attrib_text;

    String temp_txt;

    /**
     * Bold 12-point font for question labels, question text and subject headings; font11 below
     * serves the header block and the two sheets.
     */
    Font font = new Font("TimesnewRoman", Font.BOLD, 12);

    Font font11 = new Font("TimesnewRoman", Font.BOLD, 11);

    /**
     * Flag for the retry loops: it stays false while an item has to be reprinted on a fresh page.
     */
    boolean is_ok;

    /**
     * Figure widths and heights in inches, indexed by figure number 1 to 24; slot 0 is never set,
     * because figure number 0 means the question has no figure.
     */
    private double[] figura_w = new double[25];

    private double[] figura_h = new double[25];

    /**
     * Next free slot in figura, advanced once per placed figure.
     */
    private int contatore_figure = 0;

    PFImage[] figura = new PFImage[25];

    /**
     * Answer boxes and their letter paragraphs are parallel arrays sharing index contatore_frame;
     * both sheets draw from them, so n questions with four answers each use 8n slots.
     */
    private PFFrame[] frame = new PFFrame[600];

    private PFParagraph[] frame_text = new PFParagraph[600];

    /**
     * One question-number paragraph per question, created on the answer sheet and added again to
     * the key sheet.
     */
    private PFParagraph[] numero_domanda = new PFParagraph[70];

    private int contatore_frame = 0;

    /**
     * Origin in inches of the current answer-grid column, set by the sheet loops and read by
     * crea_riquadro.
     */
    private double x, y;

    private URL temp_url = null;

    /**
     * Prints num_domande questions. m1_a to m8_a are the question indices before which the
     * headings for parts 2 to 9 are printed, and specialita_esame appears on the second header
     * line.
     */
    public StampaQuestionario2 (int num_domande, int m1_a, int m2_a, int m3_a, int m4_a, int m5_a,
            int m6_a, int m7_a, int m8_a, int m9_a, String specialita_esame)
    {
        // INSERISCE LE DIMENSIONI DELLE FIGURE IN POLLICI
        figura_w[1] = 2.67;
        figura_h[1] = 1.65;
        figura_w[2] = 4.46;
        figura_h[2] = 0.74;
        figura_w[3] = 4.94;
        figura_h[3] = 2.58;
        figura_w[4] = 5.58;
        figura_h[4] = 1.89;
        figura_w[5] = 2.81;
        figura_h[5] = 2.22;
        figura_w[6] = 5.15;
        figura_h[6] = 1.18;
        figura_w[7] = 4.99;
        figura_h[7] = 1.38;
        figura_w[8] = 3.69;
        figura_h[8] = 2.10;
        figura_w[9] = 3.36;
        figura_h[9] = 2.07;
        figura_w[10] = 3.85;
        figura_h[10] = 3.53;
        figura_w[11] = 1.50;
        figura_h[11] = 0.76;
        figura_w[12] = 3.83;
        figura_h[12] = 1.07;
        figura_w[13] = 2.10;
        figura_h[13] = 1.89;
        figura_w[14] = 2.10;
        figura_h[14] = 1.89;
        figura_w[15] = 2.10;
        figura_h[15] = 1.89;
        figura_w[16] = 2.10;
        figura_h[16] = 1.89;
        figura_w[17] = 2.10;
        figura_h[17] = 1.89;
        figura_w[18] = 2.10;
        figura_h[18] = 1.89;
        figura_w[19] = 4.67;
        figura_h[19] = 2.58;
        figura_w[20] = 4.85;
        figura_h[20] = 3.97;
        figura_w[21] = 4.71;
        figura_h[21] = 4.74;
        figura_w[22] = 4.88;
        figura_h[22] = 3.88;
        figura_w[23] = 5.56;
        figura_h[23] = 2.43;
        figura_w[24] = 4.78;
        figura_h[24] = 3.62;

        nuovo_esame = new Questionario_esame(); // CREA UN NUOVO ESAME
        // The first page and paragraph slot 0 must exist before the header objects below are added
        // to page[0].
        inizializza(); // INIZIALIZA LA PRIMA PAGINA E IL PRIMO PARAGRAFO

        // The logo, title, reference line and rule are kept in locals so the answer and key sheets
        // can add the same objects and repeat the header.
        PFImage img = new PFImage();
        this.temp_url = this.getClass().getResource("foto/logo.jpg");
        img.setURL(this.temp_url.toString());
        img.setSize(new PFSize(new PFCmUnit(2), new PFCmUnit(1)));
        page[0].add(img);

        // STAMPA LA RIGA 1, center, bold
        PFParagraph p1 = new PFParagraph();
        // Moves the cursor right by the 0.25 inch indent, so the title is placed at x = 0.25 inch.
        posizione_attuale.add(rientro);
        page[0].add(p1);

        this.temp_txt = "Questionario di esame per L'ATTESTATO DI VOLO DA DIP. O SPORT.";
        this.attrib_text = new AttributedString(this.temp_txt);
        this.attrib_text.addAttribute(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD, 0,
                this.temp_txt.length());
        this.attrib_text.addAttribute(TextAttribute.FONT, this.font11);
        p1.setText(this.attrib_text);
        p1.setHorizontalAlignment(1);
        p1.setSize(new PFSize(new PFInchUnit(6), new PFInchUnit(6)));
        p1.setPosition(new PFPoint(posizione_attuale.getX(), posizione_attuale.getY()));

        // STAMPA RIGA 2
        PFParagraph rifer1 = new PFParagraph();
        page[0].add(rifer1);

        // The speciality and the exam reference share one line, separated by a fixed run of
        // spaces.
        this.temp_txt = ""+specialita_esame+"                 "+nuovo_esame.get_riferimento();
        this.attrib_text = new AttributedString(this.temp_txt);
        this.attrib_text.addAttribute(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD, 0,
                this.temp_txt.length());
        this.attrib_text.addAttribute(TextAttribute.FONT, this.font11);
        rifer1.setText(this.attrib_text);
        rifer1.setHorizontalAlignment(1);
        rifer1.setSize(new PFSize(new PFInchUnit(6), new PFInchUnit(6)));
        // The second line is placed at a fixed 0.19 inch from the top, not at the cursor.
        rifer1.setPosition(new PFPoint(new PFInchUnit(0), new PFInchUnit(0.19)));

        // TRACCIA UNA LINEA ORIZZONTALE
        PFLine l1 = new PFLine();
        page[0].add(l1);
        l1.setSize(new PFSize(page[0].getPrintableAreaSize().getWidth(), new PFInchUnit(7)));
        // The rule sits 0.5 inch down, below both header lines.
        l1.setPosition(new PFPoint(new PFInchUnit(0), new PFInchUnit(0.5)));
        l1.setEndPoint(new PFPoint(new PFInchUnit(7.5), new PFInchUnit(1.5)));
        l1.setTickness(5);
        l1.setMiter(2);
        l1.setCap(2);

        // STAMPA LA MATERIA 1

        PFParagraph p2 = new PFParagraph();
        // A second indent shift leaves the cursor at x = 0.5 inch; the heading itself uses a fixed
        // position, and the next print helper resets X to 0.
        posizione_attuale.add(rientro);
        page[0].add(p2);
        this.temp_txt = "Parte 1 AERODINAMICA";
        this.attrib_text = new AttributedString(this.temp_txt);
        this.attrib_text.addAttribute(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD, 0,
                this.temp_txt.length());
        this.attrib_text.addAttribute(TextAttribute.FONT, this.font);
        p2.setText(this.attrib_text);
        p2.setHorizontalAlignment(2);
        p2.setSize(new PFSize(new PFInchUnit(6), new PFInchUnit(6)));
        p2.setPosition(new PFPoint(new PFInchUnit(0.5), new PFInchUnit(0.75)));
        // Questions start 1 inch down, and the same inch is taken off the remaining height so that
        // pagination accounts for the header block.
        posizione_attuale.setY(new PFInchUnit(1));
        area_residua.setHeight(area_residua.getHeight().substract(new PFInchUnit(1)));

        // INIZIA CICLO STAMPA ESAME
        for (int i = 0; i < num_domande; i++) 
        {
            // STAMPA LA MATERIA 2
            if (i == m1_a) 
            {
                // Retry loop: print the item, and if less than 0.5 of height remains, nuova_pagina
                // removes the two paragraphs just added from the old page, and the counter moves
                // back by two so the retry rebuilds the same slots on the new page. Example: with
                // contatore_paragrafi at 10, stampa_materia fills slots 11 and 12; on overflow
                // both are removed and the counter returns to 10.
                do
                {
                    this.is_ok = false;
                    stampa_materia("Parte 2 METEOROLOGIA");
                    // se l'area residua della pagina è troppo piccola passa alla pagina successiva
                    if (area_residua.getHeight().getUnits() < 0.5)
                    {
                        nuova_pagina();
                        // Must come after nuova_pagina, which finds the paragraphs to remove
                        // through the counter's current value.
                        contatore_paragrafi -= 2;
                    } else {
                        this.is_ok = true;}
                }
                while (!this.is_ok);
            }

            // STAMPA LA MATERIA 3
            if (i == m2_a) 
            {
                // Same heading-and-retry pattern as part 2; the parts below repeat it with m3_a to
                // m8_a.
                do
                {
                    this.is_ok = false;
                    stampa_materia("Parte 3 - TECNOLOGIA E PRESTAZIONI DEGLI APPARECCHI VDS");
                    // se l'area residua della pagina è troppo piccola passa alla pagina successiva
                    if (area_residua.getHeight().getUnits() < 0.5)
                    {
                        nuova_pagina();
                        contatore_paragrafi -= 2;
                    } else {
                        this.is_ok = true;}
                }
                while (!this.is_ok);
            }

            // STAMPA LA MATERIA 4
            if (i == m3_a) 
            {
                do
                {
                    this.is_ok = false;
                    stampa_materia("Parte 4 - TECNICA DI PILOTAGGIO");
                    // se l'area residua della pagina è troppo piccola passa alla pagina successiva
                    if (area_residua.getHeight().getUnits() < 0.5)
                    {
                        nuova_pagina();
                        contatore_paragrafi -= 2;
                    } else {
                        this.is_ok = true;}
                }
                while (!this.is_ok);
            }

            // STAMPA LA MATERIA 5
            if (i == m4_a) 
            {
                do
                {
                    this.is_ok = false;
                    stampa_materia("Parte 5 - OPERAZIONI ED ATTERRAGGI DI EMERGENZA");
                    // se l'area residua della pagina è troppo piccola passa alla pagina successiva
                    if (area_residua.getHeight().getUnits() < 0.5)
                    {
                        nuova_pagina();
                        contatore_paragrafi -= 2;
                    } else {
                        this.is_ok = true;}
                }
                while (!this.is_ok);
            }

            // STAMPA LA MATERIA 6
            if (i == m5_a) 
            {
                do
                {
                    this.is_ok = false;
                    stampa_materia("Parte 6 - NORME DI CIRCOLAZIONE ED ELEMENTI DI FONIA AERONAUTICA");
                    // se l'area residua della pagina è troppo piccola passa alla pagina successiva
                    if (area_residua.getHeight().getUnits() < 0.5)
                    {
                        nuova_pagina();
                        contatore_paragrafi -= 2;
                    } else {
                        this.is_ok = true;}
                }
                while (!this.is_ok);
            }

            // STAMPA LA MATERIA 7
            if (i == m6_a) 
            {
                do
                {
                    this.is_ok = false;
                    stampa_materia("Parte 7 - NAVIGAZIONE AEREA");
                    // se l'area residua della pagina è troppo piccola passa alla pagina successiva
                    if (area_residua.getHeight().getUnits() < 0.5)
                    {
                        nuova_pagina();
                        contatore_paragrafi -= 2;
                    } else {
                        this.is_ok = true;}
                }
                while (!this.is_ok);
            }

            // STAMPA LA MATERIA 8
            if (i == m7_a) 
            {
                do
                {
                    this.is_ok = false;
                    stampa_materia("Parte 8 - ELEMENTI DI LEGISLAZIONE AERONAUTICA");
                    // se l'area residua della pagina è troppo piccola passa alla pagina successiva
                    if (area_residua.getHeight().getUnits() < 0.5)
                    {
                        nuova_pagina();
                        contatore_paragrafi -= 2;
                    } else {
                        this.is_ok = true;}
                }
                while (!this.is_ok);
            }

            // STAMPA LA MATERIA 9
            if (i == m8_a) 
            {
                do
                {
                    this.is_ok = false;
                    stampa_materia("Parte 9 - SICUREZZA DEL VOLO");
                    // se l'area residua della pagina è troppo piccola passa alla pagina successiva
                    if (area_residua.getHeight().getUnits() < 0.5)
                    {
                        nuova_pagina();
                        contatore_paragrafi -= 2;
                    } else {
                        this.is_ok = true;}
                }
                while (!this.is_ok);
            }

            // STAMPA LA DOMANDA
            do // ESEGUE QUANTO SEGUE FINO A QUANDO HA SPAZIO SUFFICIENTE IN PAGINA
            {
                // A question that leaves less than 0.5 of height is moved whole to the next page,
                // while the answers below move only once the height goes negative, so a question
                // is not kept at the very bottom of a page with no space under it.
                this.is_ok = false;
                // The label is the 1-based question number, e.g. i = 0 prints "1)".
                stampa_riga_bold((i + 1) + ")", nuovo_esame.get_domanda(i));
                // se l'area residua della pagina è troppo piccola passa alla pagina successiva
                if (area_residua.getHeight().getUnits() < 0.5)
                {
                    nuova_pagina();
                    contatore_paragrafi -= 2;
                } // FINE IF
                else { this.is_ok = true;}
            }
            while (!this.is_ok);

            // STAMPA LA FIGURA
            if (nuovo_esame.get_numero_figura(i) > 0) // se esiste
            {
                // Compares the figure's height in inches with the remaining height. If it does not
                // fit, a new page starts and nothing is removed, so the question text stays on the
                // previous page and the figure opens the next one.
                if (area_residua.getHeight().getUnits() < figura_h[nuovo_esame.get_numero_figura(i)]) 
                {
                    nuova_pagina_figura();
                }

                // The figure moves the cursor down and reduces the remaining height itself, so the
                // answers follow below it.
                figura(nuovo_esame.get_numero_figura(i)); // stampa la figura
            }

            // STAMPA RISPOSTA A
            do // ESEGUE QUANTO SEGUE FINO A QUANDO HA SPAZIO SUFFICIENTE IN PAGINA
            {
                this.is_ok = false;
                // Answers use a threshold of 0: they are reprinted on a new page only once the
                // remaining height has gone negative.
                stampa_riga("A)", nuovo_esame.get_risposta_a(i));

                // se l'area residua della pagina è troppo piccola passa alla pagina successiva
                if (area_residua.getHeight().getUnits() < 0)
                {
                    nuova_pagina();
                    contatore_paragrafi -= 2;
                } // FINE IF
                else { this.is_ok = true;}
            }
            while (!this.is_ok);

            // STAMPA RISPOSTA B
            do // ESEGUE QUANTO SEGUE FINO A QUANDO HA SPAZIO SUFFICIENTE IN PAGINA
            {
                this.is_ok = false;
                stampa_riga("B)", nuovo_esame.get_risposta_b(i));

                // se l'area residua della pagina è troppo piccola passa alla pagina successiva
                if (area_residua.getHeight().getUnits() < 0)
                {
                    nuova_pagina();
                    contatore_paragrafi -= 2;
                } // FINE IF
                else { this.is_ok = true;}  // SPAZIO SUFFICIENTE
            }
            while (!this.is_ok);

            // STAMPA RISPOSTA C
            if (nuovo_esame.get_numero_risposte(i) > 2)
            {
                // Answer C is printed only for questions with more than two answers, and D below
                // only for more than three.
                do // ESEGUE QUANTO SEGUE FINO A QUANDO HA SPAZIO SUFFICIENTE IN PAGINA
                {
                    this.is_ok = false;
                    stampa_riga("C)", nuovo_esame.get_risposta_c(i));

                    // se l'area residua della pagina è troppo piccola passa alla pagina successiva
                    if (area_residua.getHeight().getUnits() < 0)
                    {
                        nuova_pagina();
                        contatore_paragrafi -= 2;
                    } // FINE IF
                    else { this.is_ok = true;} // SPAZIO SUFFICIENTE
                }
                while (!this.is_ok);
            } // FINE DOMANDA RISPOSTA MULTIPLA 

            // STAMPA RISPOSTA D
            if (nuovo_esame.get_numero_risposte(i) > 3)
            {
                do // ESEGUE QUANTO SEGUE FINO A QUANDO HA SPAZIO SUFFICIENTE IN PAGINA
                {
                    this.is_ok = false;
                    stampa_riga("D)", nuovo_esame.get_risposta_d(i));

                    // se l'area residua della pagina è troppo piccola passa alla pagina successiva
                    if (area_residua.getHeight().getUnits() < 0)
                    {
                        nuova_pagina();
                        contatore_paragrafi -= 2;
                    } // FINE IF
                    else { this.is_ok = true;} // SPAZIO SUFFICIENTE
                }
                while (!this.is_ok);
            } // FINE DOMANDA RISPOSTA MULTIPLA 

            // STAMPA RIGA VUOTA
            stampa_riga_vuota();

        } // FINE STAMPA DOMANDE
        
        // *********************** FOGLIO RISPOSTE DA COMPILARE **************************************
        this.contatore_pagine++;
        // The answer sheet always starts a page of its own after the last question page. Its items
        // use fixed positions, so the cursor and the remaining height play no part in it.
        this.posizione_attuale.setX(new PFInchUnit(0.0));
        this.posizione_attuale.setY(new PFInchUnit(0.0));
        // The page is created here instead of through nuova_pagina, because nothing has to be
        // removed from the previous page.
        this.page[this.contatore_pagine] = new PFPage();

        this.document.addPage(this.page[this.contatore_pagine]);

        // RIPRODUCE L'INTESTAZIONE IN OGNI PAGINA
        this.page[this.contatore_pagine].add(img);
        this.page[this.contatore_pagine].add(p1);
        this.page[this.contatore_pagine].add(rifer1);
        this.page[this.contatore_pagine].add(l1);

        // The name and signature lines sit at 1 and 1.5 inch, above the grid that starts at 2
        // inch.
        PFParagraph intest1 = new PFParagraph();
        this.page[this.contatore_pagine].add(intest1);

        this.temp_txt = "COGNOME ____________________________ NOME _________________________";
        this.attrib_text = new AttributedString(this.temp_txt);
        this.attrib_text.addAttribute(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD, 0,
                this.temp_txt.length());
        this.attrib_text.addAttribute(TextAttribute.FONT, this.font11);
        intest1.setText(this.attrib_text);
        intest1.setHorizontalAlignment(0);
        intest1.setSize(new PFSize(new PFInchUnit(6), new PFInchUnit(6)));
        intest1.setPosition(new PFPoint(new PFInchUnit(0), new PFInchUnit(1)));

        PFParagraph intest2 = new PFParagraph();
        this.page[this.contatore_pagine].add(intest2);

        this.temp_txt = "DATA  ________________________________ FIRMA _________________________";
        this.attrib_text = new AttributedString(this.temp_txt);
        this.attrib_text.addAttribute(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD, 0,
                this.temp_txt.length());
        this.attrib_text.addAttribute(TextAttribute.FONT, this.font11);
        intest2.setText(this.attrib_text);
        intest2.setHorizontalAlignment(0);
        intest2.setSize(new PFSize(new PFInchUnit(6), new PFInchUnit(6)));
        intest2.setPosition(new PFPoint(new PFInchUnit(0), new PFInchUnit(1.5)));

        // Lays out columns of 25 rows, 0.28 inch apart. The y offsets cancel the row index at each
        // column break: i = 25 gives -5 + 0.28*25 = 2.0 and i = 50 gives -12 + 0.28*50 = 2.0, so
        // each column starts at 2 inch, and x moves 2 inch per column.
        for (int i = 0; i < num_domande; i++)
        {
            // x and y are fields, so the values set at i = 25 and i = 50 persist for the following
            // rows of that column.
            if (i < 25) // COLONNA DOMANDE 1-25 
            {
                x = 0.6; // COSTANTE DI POSIZIONAMENTO
                y = 2.00;
            }
            if (i == 25) // COLONNA DOMANDE 26-50
            {
                x = 2.6; // COSTANTE DI POSIZIONAMENTO
                y = -5.00;
            }
            if (i == 50) // COLONNA DOMANDE DALLA 51
            {
                x = 4.6; // COSTANTE DI POSIZIONAMENTO
                y = -12.00;
            }

            // STAMPA IL NUMERO PROGRESSIVO DELLA DOMANDA
            numero_domanda[i] = new PFParagraph();
            this.page[this.contatore_pagine].add(numero_domanda[i]);
            this.temp_txt = ""+(i+1);
            this.attrib_text = new AttributedString(this.temp_txt);
            this.attrib_text.addAttribute(TextAttribute.FONT, this.font11);
            numero_domanda[i].setText(this.attrib_text);
            numero_domanda[i].setHorizontalAlignment(0);
            numero_domanda[i].setSize(new PFSize(new PFInchUnit(1), new PFInchUnit(1)));
            // The number sits 0.2 inch left of the first box; for i = 3 in the first column it
            // lands at (0.4, 2.84).
            numero_domanda[i].setPosition(new PFPoint(new PFInchUnit(x-0.2), new PFInchUnit(y+0.28*i)));

            // Boxes A and B are always drawn; the answer count decides C and D, matching what the
            // question pages printed.
            crea_riquadro("a", i, 1, false); // stampa il riquadro A
            crea_riquadro("b", i, 2, false); // stampa il riquadro B
            if (nuovo_esame.get_numero_risposte(i) > 2)
            {
                crea_riquadro("c", i, 3, false); // stampa il riquadro C
            }

            if (nuovo_esame.get_numero_risposte(i) > 3) 
            {
                crea_riquadro("d", i, 4, false); // stampa il riquadro D
            }
        }
        // *********************** FINE FOGLIO RISPOSTE DA COMPILARE **************************************
        
     // *********************** FOGLIO CON LE RISPOSTE CORRETTE **************************************
        this.contatore_pagine++;
        // The key sheet must follow the answer sheet, because it adds the numero_domanda
        // paragraphs created there instead of building new ones.
        this.posizione_attuale.setX(new PFInchUnit(0.0));
        this.posizione_attuale.setY(new PFInchUnit(0.0));
        this.page[this.contatore_pagine] = new PFPage();

        this.document.addPage(this.page[this.contatore_pagine]);

        // RIPRODUCE L'INTESTAZIONE IN OGNI PAGINA
        this.page[this.contatore_pagine].add(img);
        this.page[this.contatore_pagine].add(p1);
        this.page[this.contatore_pagine].add(rifer1);
        this.page[this.contatore_pagine].add(l1);

        // Uses the same column constants as the answer sheet, so each key box lands where the
        // blank box was.
        for (int i = 0; i < num_domande; i++)
        {
            if (i < 25) // COLONNA DOMANDE 1-25 
            {
                x = 0.6; // COSTANTE DI POSIZIONAMENTO
                y = 2.00;
            }
            if (i == 25) // COLONNA DOMANDE 26-50
            {
                x = 2.6; // COSTANTE DI POSIZIONAMENTO
                y = -5.00;
            }
            if (i == 50) // COLONNA DOMANDE DALLA 51
            {
                x = 4.6; // COSTANTE DI POSIZIONAMENTO
                y = -12.00;
            }

            // STAMPA IL NUMERO PROGRESSIVO DELLA DOMANDA
            this.page[this.contatore_pagine].add(numero_domanda[i]);

            // STAMPA IL SIMBOLO GRAFICO DELLA RISPOSTA CORRETTA
            if (nuovo_esame.get_risposta_esatta(i) == 'A')
            {
                // A box is filled only when its letter equals the correct-answer character; a
                // question whose correct letter matches none of its drawn boxes gets no filled
                // box.
                crea_riquadro("a", i, 1, true); // stampa la risposta A corretta
            }
            else { crea_riquadro("a", i, 1, false);}

            if (nuovo_esame.get_risposta_esatta(i) == 'B')
            {
                crea_riquadro("b", i, 2, true); // stampa la risposta B corretta
            }
            else { crea_riquadro("b", i, 2, false);}

            if (nuovo_esame.get_numero_risposte(i) > 2)
            {
                if (nuovo_esame.get_risposta_esatta(i) == 'C')
                {
                    crea_riquadro("c", i, 3, true); // stampa il riquadro C corretto
                }
                else { crea_riquadro("c", i, 3, false);}
            }

            if (nuovo_esame.get_numero_risposte(i) > 3)
            {
                if (nuovo_esame.get_risposta_esatta(i) == 'D')
                {
                    crea_riquadro("d", i, 4, true); // stampa la risposta D corretta
                }
                else {crea_riquadro("d", i, 4, false);}
            }
        }
        // *********************** FINE FOGLIO CON LE RISPOSTE CORRETTE **************************************

        document.showPrintDialog(true);
        // Everything, the question pages and both sheets, must be added to the document before
        // this call.
        document.print();
    } // FINE COSTRUTTORE

    /**
     * Creates the first page and paragraph slot 0, sets both size fields to the page's printable
     * area, and registers the page with the document. The constructor calls it once, before any
     * content is added.
     */
    private void inizializza()
    {
        this.page[this.contatore_pagine] = new PFPage();
        this.paragrafo[this.contatore_paragrafi] = new PFParagraph();

        // CONTIENE L'AREA STAMPABILE DELLA PAGINA
        this.area_pagina = new PFSize(this.page[this.contatore_pagine].getPrintableAreaSize().getWidth(),
            this.page[this.contatore_pagine].getPrintableAreaSize().getHeight());

        // CONTIENE L'AREA RESIDUA DELLA PAGINA (CHE INIZIALMENTE E' UGUALE A QUELLA STAMPABILE)
        this.area_residua = new PFSize(this.page[this.contatore_pagine].getPrintableAreaSize().getWidth(),
            this.page[this.contatore_pagine].getPrintableAreaSize().getHeight());

        // Gives the shared scratch text a starting value before any builder runs.
        this.attrib_text = new AttributedString("");

        this.document.addPage(this.page[this.contatore_pagine]); // AGGIUNGE AL DOCUMENTO LA PAGINA CORRENTE
    } // FINE INIZIALIZZA

    /**
     * Advances to the next paragraph slot and always puts a fresh paragraph there, so a slot
     * reused after a rollback holds none of the removed paragraph's text.
     */
    private void incrementa_contatore_paragrafi()
    {
        contatore_paragrafi++;
        this.paragrafo[contatore_paragrafi] = new PFParagraph();
    } 

    /**
     * Opens a new page for a retry. It removes from the previous page the paragraphs at the
     * current and previous counter values, which are the two added by the last two-paragraph
     * print, and resets the cursor and remaining height. The caller must roll the counter back
     * afterwards.
     */
    private void nuova_pagina()
    {
        this.contatore_pagine++;
        this.posizione_attuale.setX(new PFInchUnit(0.0));
        this.posizione_attuale.setY(new PFInchUnit(0.0));
        this.page[this.contatore_pagine] = new PFPage();
        // The old page is page[contatore_pagine-1] because the page counter was already advanced
        // above.
        this.page[this.contatore_pagine-1].remove(paragrafo[contatore_paragrafi]); // rimuove l'ultimo paragrafo
        this.page[this.contatore_pagine-1].remove(paragrafo[contatore_paragrafi-1]);// rimuove il penultimo paragrafo
        this.document.addPage(this.page[this.contatore_pagine]);

        // AREA RESIDUA INIZIALMENTE UGUALE A QUELLA STAMPABILE
        this.area_residua = new PFSize(this.page[this.contatore_pagine].getPrintableAreaSize().getWidth(),
            this.page[this.contatore_pagine].getPrintableAreaSize().getHeight());
    }

    /**
     * Same as nuova_pagina but removes nothing: a figure is placed only after the page check, so
     * there is nothing to move.
     */
    private void nuova_pagina_figura()
    {
        this.contatore_pagine++;
        this.posizione_attuale.setX(new PFInchUnit(0.0));
        this.posizione_attuale.setY(new PFInchUnit(0.0));
        this.page[this.contatore_pagine] = new PFPage();

        this.document.addPage(this.page[this.contatore_pagine]);

        // AREA RESIDUA INIZIALMENTE UGUALE A QUELLA STAMPABILE
        this.area_residua = new PFSize(this.page[this.contatore_pagine].getPrintableAreaSize().getWidth(),
            this.page[this.contatore_pagine].getPrintableAreaSize().getHeight());
    }

    /**
     * Prints a bold label and bold text on one line. The label goes at x = 0, the cursor shifts
     * right by the indent, and the text starts there inside a 6 inch box. Only the text
     * paragraph's height is subtracted from the remaining height, and the cursor moves down by
     * that paragraph's next-position offset.
     */
    private void stampa_riga_bold(String testo1, String testo2)
    {
        // STAMPA UNA RIGA BOLD
        // testo1 - VA A CAPO
        // testo2 - VA A CAPO // in grassetto

        if (contatore_paragrafi > 0) // se ha gia' scritto qualcosa
        {
            // The very first question uses slot 0 from inizializza as it is; each later call
            // advances first, so it does not overwrite the item before it.
            incrementa_contatore_paragrafi();
        }

        // STAMPA UNA RIGA CON FONT BOLD
        posizione_attuale.setX(new PFInchUnit(0.0));
        page[contatore_pagine].add(paragrafo[contatore_paragrafi]);
        this.temp_txt = testo1;
        this.attrib_text = new AttributedString(this.temp_txt);
        this.attrib_text.addAttribute(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD, 0,
                this.temp_txt.length());
        this.attrib_text.addAttribute(TextAttribute.FONT, font);
        paragrafo[contatore_paragrafi].setText(this.attrib_text); // testo
        paragrafo[contatore_paragrafi].setHorizontalAlignment(3); // allineamento
        paragrafo[contatore_paragrafi].setSize(new PFSize(new PFInchUnit(6), new PFInchUnit(6)));
        paragrafo[contatore_paragrafi].setPosition(posizione_attuale);
        // Indents the cursor by 0.25 inch so the text paragraph starts to the right of the label.
        posizione_attuale.add(rientro);

        incrementa_contatore_paragrafi();

        // STAMPA UNA RIGA CON FONT BOLD
        page[contatore_pagine].add(paragrafo[contatore_paragrafi]);
        this.temp_txt = testo2;
        this.attrib_text = new AttributedString(this.temp_txt);
        this.attrib_text.addAttribute(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD, 0,
                this.temp_txt.length());
        this.attrib_text.addAttribute(TextAttribute.FONT, font);
        paragrafo[contatore_paragrafi].setText(this.attrib_text); // testo
        paragrafo[contatore_paragrafi].setHorizontalAlignment(3); // allineamento
        paragrafo[contatore_paragrafi].setSize(new PFSize(new PFInchUnit(6), new PFInchUnit(6)));
        paragrafo[contatore_paragrafi].setPosition(posizione_attuale);
        // Moves the cursor down past the text just placed; X is reset next so the following line
        // starts at the left margin.
        posizione_attuale.add(paragrafo[contatore_paragrafi].getNextParagraphPosition());

        posizione_attuale.setX(new PFInchUnit(0.0)); // PER FAR TORNARE IL CURSORE VIRTUALE A SINISTRA 
        // The label paragraph is not counted, since it sits on the same line as the text.
        area_residua.setHeight(area_residua.getHeight().substract(
            paragrafo[contatore_paragrafi].getTextHeight())); // AREA PAGINA RESIDUA (DIMINUISCE)
    } // FINE STAMPA_RIGA_BOLD

    /**
     * Same two-paragraph layout as stampa_riga_bold, but with plain strings instead of bold
     * attributed text. It always advances the counter first, because it is only called after a
     * question has been printed.
     */
    private void stampa_riga(String testo1, String testo2)
    {
        // STAMPA UNA RIGA NORMALE
        // testo - VA A CAPO // normale ==> testo1
        // testo - VA A CAPO      "  ===> testo2

        incrementa_contatore_paragrafi();

        // STAMPA UNA RIGA CON FONT NORMALE
        posizione_attuale.setX(new PFInchUnit(0.0));
        page[contatore_pagine].add(paragrafo[contatore_paragrafi]);
        paragrafo[contatore_paragrafi].setText(testo1); // testo
        paragrafo[contatore_paragrafi].setHorizontalAlignment(3); // allineamento
        paragrafo[contatore_paragrafi].setSize(new PFSize(new PFInchUnit(6), new PFInchUnit(6)));
        paragrafo[contatore_paragrafi].setPosition(posizione_attuale);
        posizione_attuale.add(rientro);

        incrementa_contatore_paragrafi();

        // STAMPA UNA RIGA CON FONT NORMALE
        page[contatore_pagine].add(paragrafo[contatore_paragrafi]);
        paragrafo[contatore_paragrafi].setText(testo2); // testo
        paragrafo[contatore_paragrafi].setHorizontalAlignment(3); // allineamento
        paragrafo[contatore_paragrafi].setSize(new PFSize(new PFInchUnit(6), new PFInchUnit(6)));
        paragrafo[contatore_paragrafi].setPosition(posizione_attuale);
        posizione_attuale.add(paragrafo[contatore_paragrafi].getNextParagraphPosition());

        posizione_attuale.setX(new PFInchUnit(0.0)); // PER FAR TORNARE IL CURSORE VIRTUALE A SINISTRA 
        area_residua.setHeight(area_residua.getHeight().substract(
            paragrafo[contatore_paragrafi].getTextHeight())); // AREA PAGINA RESIDUA (DIMINUISCE)
    } // FINE STAMPA RIGA

    /**
     * Adds a single blank paragraph between questions. It has no retry loop, so it can push the
     * remaining height below zero; the next heading's or question's check then moves that item to
     * a new page.
     */
    private void stampa_riga_vuota()
    {
        // STAMPA UNA RIGA VUOTA

        incrementa_contatore_paragrafi();

        // STAMPA UNA RIGA CON FONT NORMALE
        page[contatore_pagine].add(paragrafo[contatore_paragrafi]);
        paragrafo[contatore_paragrafi].setText(" "); // testo
        paragrafo[contatore_paragrafi].setHorizontalAlignment(3); // allineamento
        paragrafo[contatore_paragrafi].setSize(new PFSize(new PFInchUnit(6), new PFInchUnit(6)));
        paragrafo[contatore_paragrafi].setPosition(posizione_attuale);
        
        posizione_attuale.add(paragrafo[contatore_paragrafi].getNextParagraphPosition());

        posizione_attuale.setX(new PFInchUnit(0.0)); // PER FAR TORNARE IL CURSORE VIRTUALE A SINISTRA 
        area_residua.setHeight(area_residua.getHeight().substract(
            paragrafo[contatore_paragrafi].getTextHeight())); // AREA PAGINA RESIDUA (DIMINUISCE)
    }

    /**
     * Prints a blank bold spacer paragraph and then the subject title. Like the other
     * two-paragraph helpers it adds exactly two paragraphs, which the rollback by two relies on.
     */
    private void stampa_materia(String testo1)
    {
        // STAMPA UNA RIGA BOLD
        // - VA A CAPO
        // Parte
        // - VA A CAPO // in grassetto

        incrementa_contatore_paragrafi();

        // STAMPA UNA RIGA CON FONT BOLD
        posizione_attuale.setX(new PFInchUnit(0.0));
        page[contatore_pagine].add(paragrafo[contatore_paragrafi]);
        // The spacer holds a single space and gives the heading a blank line above it.
        this.temp_txt = " ";
        this.attrib_text = new AttributedString(this.temp_txt);
        this.attrib_text.addAttribute(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD, 0,
                this.temp_txt.length());
        this.attrib_text.addAttribute(TextAttribute.FONT, font);
        paragrafo[contatore_paragrafi].setText(this.attrib_text); // testo
        paragrafo[contatore_paragrafi].setHorizontalAlignment(3); // allineamento
        paragrafo[contatore_paragrafi].setSize(new PFSize(new PFInchUnit(6), new PFInchUnit(6)));
        paragrafo[contatore_paragrafi].setPosition(posizione_attuale);
        posizione_attuale.add(rientro);

        incrementa_contatore_paragrafi();

        // STAMPA UNA RIGA CON FONT BOLD
        page[contatore_pagine].add(paragrafo[contatore_paragrafi]);
        this.temp_txt = testo1;
        this.attrib_text = new AttributedString(this.temp_txt);
        this.attrib_text.addAttribute(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD, 0,
                this.temp_txt.length());
        this.attrib_text.addAttribute(TextAttribute.FONT, font);
        paragrafo[contatore_paragrafi].setText(this.attrib_text); // testo
        paragrafo[contatore_paragrafi].setHorizontalAlignment(2); // allineamento
        paragrafo[contatore_paragrafi].setSize(new PFSize(new PFInchUnit(6), new PFInchUnit(6)));
        paragrafo[contatore_paragrafi].setPosition(posizione_attuale);
        posizione_attuale.add(paragrafo[contatore_paragrafi].getNextParagraphPosition());

        posizione_attuale.setX(new PFInchUnit(0.0)); // PER FAR TORNARE IL CURSORE VIRTUALE A SINISTRA 
        area_residua.setHeight(area_residua.getHeight().substract(
            paragrafo[contatore_paragrafi].getTextHeight())); // AREA PAGINA RESIDUA (DIMINUISCE)
    } // FINE STAMPA_MATERIA

    /**
     * Draws one 0.2 inch square answer box and its letter at the same spot on the current page.
     * colonna 1 to 4 picks the box: x + 0.32*(colonna-1) gives 0.6, 0.92, 1.24 and 1.56 inch in
     * the first column, leaving 0.12 inch between boxes. riga is the question index, so rows sit
     * 0.28 inch apart below y.
     */
    private void crea_riquadro(String testo, int riga, int colonna, boolean pieno)
    {
        this.frame[contatore_frame] = new PFFrame();
        // Only the key sheet passes true, and only for the correct letter.
        if (pieno) // colora di nero
        {
            this.frame[contatore_frame].setFillColor(Color.black);
        }
        this.frame[contatore_frame].setSize(new PFSize(new PFInchUnit(0.2), new PFInchUnit(0.2))); // dim
        this.frame[contatore_frame].setPosition(new PFPoint(new PFInchUnit(x+0.32*(colonna-1)),
            new PFInchUnit(y+0.28*(riga)))); // dove si trova il riquadro

        this.page[this.contatore_pagine].add(this.frame[this.contatore_frame]); // aggiunge riquadro

        // CREA E AGGIUNGE IL TESTO DELLA LETTERA DENTRO IL FRAME
        frame_text[contatore_frame] = new PFParagraph();
        // The letter paragraph is added after the frame and gets the same size and position as the
        // box.
        this.page[this.contatore_pagine].add(frame_text[this.contatore_frame]);
        this.temp_txt = testo;
        this.attrib_text = new AttributedString(this.temp_txt);
        this.attrib_text.addAttribute(TextAttribute.FONT, this.font11);
        frame_text[contatore_frame].setText(this.attrib_text);
        frame_text[contatore_frame].setHorizontalAlignment(2);
        frame_text[contatore_frame].setSize(new PFSize(new PFInchUnit(0.2), new PFInchUnit(0.2)));
        frame_text[contatore_frame].setPosition(new PFPoint(new PFInchUnit(x+0.32*(colonna-1)),
            new PFInchUnit(y+0.28*(riga))));

        // The counter is never reset, so the key sheet's boxes take the slots after the answer
        // sheet's.
        contatore_frame++; // INCREMENTA IL CONTATORE DEI FRAME
    } 

    /**
     * Places figure numero at the cursor. The switch loads foto/figN.jpg from the class's
     * resources for numbers 1 to 24; the size then comes from figura_w and figura_h. The cursor
     * moves down by the figure height, and the same height is taken off the remaining space.
     * Example: figure 10 is 3.85 by 3.53 inch, so the cursor drops 3.53 inch.
     */
    private void figura (int numero)
    {
        // INSERISCE LA FIGURA
        this.figura[contatore_figure] = new PFImage();

        // CARICA L'IMMAGINE DALLE RISORSE DEL PROGRAMMA
        switch (numero)
        {
            case 1:
                this.temp_url = this.getClass().getResource("foto/fig1.jpg");
                this.figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 2:
                this.temp_url = this.getClass().getResource("foto/fig2.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 3:
                this.temp_url = this.getClass().getResource("foto/fig3.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 4:
                this.temp_url = this.getClass().getResource("foto/fig4.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 5:
                this.temp_url = this.getClass().getResource("foto/fig5.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 6:
                this.temp_url = this.getClass().getResource("foto/fig6.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 7:
                this.temp_url = this.getClass().getResource("foto/fig7.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 8:
                this.temp_url = this.getClass().getResource("foto/fig8.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 9:
                this.temp_url = this.getClass().getResource("foto/fig9.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 10:
                this.temp_url = this.getClass().getResource("foto/fig10.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 11:
                this.temp_url = this.getClass().getResource("foto/fig11.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 12:
                this.temp_url = this.getClass().getResource("foto/fig12.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 13:
                this.temp_url = this.getClass().getResource("foto/fig13.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 14:
                this.temp_url = this.getClass().getResource("foto/fig14.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 15:
                this.temp_url = this.getClass().getResource("foto/fig15.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 16:
                this.temp_url = this.getClass().getResource("foto/fig16.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 17:
                this.temp_url = this.getClass().getResource("foto/fig17.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 18:
                this.temp_url = this.getClass().getResource("foto/fig18.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 19:
                this.temp_url = this.getClass().getResource("foto/fig19.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 20:
                this.temp_url = this.getClass().getResource("foto/fig20.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 21:
                this.temp_url = this.getClass().getResource("foto/fig21.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 22:
                this.temp_url = this.getClass().getResource("foto/fig22.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 23:
                this.temp_url = this.getClass().getResource("foto/fig23.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
            case 24:
                this.temp_url = this.getClass().getResource("foto/fig24.jpg");
                figura[contatore_figure].setURL(this.temp_url.toString());
            break;
        }

        // The size lookup uses the figure number, not the figure slot contatore_figure.
        this.figura[contatore_figure].setSize(new PFSize(new PFInchUnit(figura_w[numero]),
            new PFInchUnit(figura_h[numero])));
        page[contatore_pagine].add(figura[contatore_figure]);
        figura[contatore_figure].setPosition(posizione_attuale);
        // Only Y advances; X is left as it was, and the next print helper resets it.
        posizione_attuale.setY(posizione_attuale.getY().add(new PFInchUnit(figura_h[numero])));

        this.area_residua.setHeight(area_residua.getHeight().substract(new PFInchUnit(figura_h[numero])));
        // Moves to the next figure slot, so each placed figure keeps its own image object.
        contatore_figure++;
    }

}
