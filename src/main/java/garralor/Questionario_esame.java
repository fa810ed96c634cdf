/*
 * Assembles a randomized exam. The constructor has Generazione_casuale draw an index list for each
 * bank, passing it nine inherited counts, then turns each 1-based drawn number into a Quiz copied
 * from that bank's parallel arrays: question, options, answer count, correct letter and figure.
 * quiz_esame is the only state the later calls touch. Every public method except get_riferimento
 * takes a 0-based exam position and forwards to the Quiz stored there, so callers must stay within
 * 0 to num_domande_esame-1. A random reference label is also made once per exam.
 */
package garralor;

import java.util.Random;

/**
 * Builds one exam from nine question banks inherited from GarraLor. Positions 0 to
 * num_domande_esame-1 are filled band by band, one band per bank, always in the same bank order.
 */
public class Questionario_esame extends GarraLor {
    
    /**
     * Exam slots, sized from the inherited num_domande_esame. A slot stays null if no band below
     * covers its position, or if its bank's answer count is not 2, 3 or 4. Any later getter on
     * such a position then throws NullPointerException.
     */
    private Quiz[] quiz_esame = new Quiz[num_domande_esame];
    /**
     * Scratch value used only inside the constructor: the 0-based row in the current bank's
     * arrays, found by subtracting 1 from the drawn number. The public methods take a parameter
     * with the same name, which shadows this field.
     */
    private int domanda;
    /**
     * Holds the draws for each bank. Each array, such as aero_1, is read from index 0 upward as
     * its band is filled, so it needs at least as many entries as its band has positions.
     */
    private Generazione_casuale estrazione;
    /**
     * Exam label built once in the constructor and returned unchanged by get_riferimento.
     */
    private String riferimento;
    /**
     * Package-visible generator, used here only for the three parts of the reference label.
     */
    Random casuale = new Random();
    
    /**
     * Builds the whole exam eagerly, so every position is ready before the first getter call.
     * Nothing later draws again, so a new exam needs a new instance.
     */
    public Questionario_esame(){
        // Each part is nextInt(999), which gives 0 to 998 with no zero padding, producing labels
        // such as rif. 7-412-998. Two exams can share a label, so it cannot serve as a unique key.
        riferimento = "rif. " + casuale.nextInt(999) + "-" + casuale.nextInt(999)
                + "-" + casuale.nextInt(999);
        /**
         * richiama il nuovo generatore casuale
         */
        estrazione = new Generazione_casuale(num_aero, num_meteo, num_tecno,
                num_pilot, num_emerg, num_norme, num_navig, num_legis, num_sicur);
        
        // The nine if blocks below use half-open ranges [previous bound, next bound) over the
        // inherited bounds m1_a to m9_a. As long as those bounds increase, at most one block
        // matches a given i.
        for (int i = 0; i < num_domande_esame; i++){
            // Band 1 starts at position 0, so i itself indexes aero_1 with no offset. The drawn
            // value is 1-based, hence the minus one: a drawn 1 selects row 0 of the quiz1 arrays.
            if(i < m1_a){
                /**
                 * sul vettore integer di estrazione cerca al i-esimo valore l'indice
                 * e lo inserisce nell'indice domanda
                 */
                domanda = estrazione.aero_1[i] - 1;
                // The answer count decides how many option texts are copied. Options beyond that
                // count are stored as empty strings, so no Quiz field is left null. For example, a
                // count of 3 copies a, b and c and stores "" for d.
                switch (quiz1_numero_risposte[domanda]){
                    case 2:
                        // Bank 1 keeps its own figure number from quiz1_figura at the same row.
                        // Only banks 1 and 4 do this; every other bank passes 0.
                        quiz_esame[i] = new Quiz(quiz1_domanda[domanda], 
                                quiz1_a[domanda],
                                quiz1_b[domanda], 
                                "",
                                "",
                                quiz1_numero_risposte[domanda], 
                                quiz1_esatta[domanda],
                                quiz1_figura[domanda]);
                        break;
                    case 3: 
                        quiz_esame[i] = new Quiz(quiz1_domanda[domanda], 
                                quiz1_a[domanda],
                                quiz1_b[domanda], 
                                quiz1_c[domanda],
                                "",
                                quiz1_numero_risposte[domanda], 
                                quiz1_esatta[domanda],
                                quiz1_figura[domanda]);
                        break;
                    case 4:
                        quiz_esame[i] = new Quiz(quiz1_domanda[domanda],
                                quiz1_a[domanda],
                                quiz1_b[domanda],
                                quiz1_c[domanda],
                                quiz1_d[domanda],
                                quiz1_numero_risposte[domanda],
                                quiz1_esatta[domanda],
                                quiz1_figura[domanda]);
                        break;

                }
            }
            // The band 2 index into meteo_2 is i minus m1_numero_domande. So the first position of
            // this band maps to element 0 only when m1_numero_domande equals m1_a. Each later band
            // subtracts the running sum of earlier band counts in the same way. Example: with m1_a
            // = m1_numero_domande = 5, position 5 reads meteo_2[0] and position 6 reads
            // meteo_2[1].
            if(i >= m1_a && i < m2_a){
                /**
                 * sul vettore integer di estrazione cerca al i-esimo valore l'indice
                 * e lo inserisce nell'indice domanda
                 */
                domanda = estrazione.meteo_2[i-m1_numero_domande] - 1;
                switch (quiz2_numero_risposte[domanda]){
                    case 2:
                        // Banks 2, 3, 5, 6, 7, 8 and 9 always store figure number 0, so
                        // get_numero_figura returns 0 for every question drawn from them.
                        quiz_esame[i] = new Quiz(quiz2_domanda[domanda], 
                                quiz2_a[domanda],
                                quiz2_b[domanda], 
                                "",
                                "",
                                quiz2_numero_risposte[domanda], 
                                quiz2_esatta[domanda],
                                0);
                        break;
                    case 3: 
                        quiz_esame[i] = new Quiz(quiz2_domanda[domanda], 
                                quiz2_a[domanda],
                                quiz2_b[domanda], 
                                quiz2_c[domanda],
                                "",
                                quiz2_numero_risposte[domanda], 
                                quiz2_esatta[domanda],
                                0);
                        break;
                    case 4:
                        quiz_esame[i] = new Quiz(quiz2_domanda[domanda],
                                quiz2_a[domanda],
                                quiz2_b[domanda],
                                quiz2_c[domanda],
                                quiz2_d[domanda],
                                quiz2_numero_risposte[domanda],
                                quiz2_esatta[domanda],
                                0);
                        break;
                }
            }
            // Band 3 subtracts the counts of bands 1 and 2 to restart at tecno_3[0]. The switch
            // and the Quiz construction follow the same pattern as band 1.
            if(i >= m2_a && i < m3_a){
                /**
                 * sul vettore integer di estrazione cerca al i-esimo valore l'indice
                 * e lo inserisce nell'indice domanda
                 */
                domanda = estrazione.tecno_3[i-(m1_numero_domande + m2_numero_domande)] - 1;
                switch (quiz3_numero_risposte[domanda]){
                    case 2:
                        quiz_esame[i] = new Quiz(quiz3_domanda[domanda], 
                                quiz3_a[domanda],
                                quiz3_b[domanda], 
                                "",
                                "",
                                quiz3_numero_risposte[domanda], 
                                quiz3_esatta[domanda],
                                0);
                        break;
                    case 3: 
                        quiz_esame[i] = new Quiz(quiz3_domanda[domanda], 
                                quiz3_a[domanda],
                                quiz3_b[domanda], 
                                quiz3_c[domanda],
                                "",
                                quiz3_numero_risposte[domanda], 
                                quiz3_esatta[domanda],
                                0);
                        break;
                    case 4:
                        quiz_esame[i] = new Quiz(quiz3_domanda[domanda],
                                quiz3_a[domanda],
                                quiz3_b[domanda],
                                quiz3_c[domanda],
                                quiz3_d[domanda],
                                quiz3_numero_risposte[domanda],
                                quiz3_esatta[domanda],
                                0);
                        break;
                }
            }
            // Band 4 is the only band besides the first that copies a figure number, taken from
            // quiz4_figura at the same row.
            if(i >= m3_a && i < m4_a){
                /**
                 * sul vettore integer di estrazione cerca al i-esimo valore l'indice
                 * e lo inserisce nell'indice domanda
                 */
                domanda = estrazione.pilot_4[i-(m1_numero_domande + m2_numero_domande + 
                        m3_numero_domande)] - 1;
                switch (quiz4_numero_risposte[domanda]){
                    case 2:
                        quiz_esame[i] = new Quiz(quiz4_domanda[domanda], 
                                quiz4_a[domanda],
                                quiz4_b[domanda], 
                                "",
                                "",
                                quiz4_numero_risposte[domanda], 
                                quiz4_esatta[domanda],
                                quiz4_figura[domanda]);
                        break;
                    case 3: 
                        quiz_esame[i] = new Quiz(quiz4_domanda[domanda], 
                                quiz4_a[domanda],
                                quiz4_b[domanda], 
                                quiz4_c[domanda],
                                "",
                                quiz4_numero_risposte[domanda], 
                                quiz4_esatta[domanda],
                                quiz4_figura[domanda]);
                        break;
                    case 4:
                        quiz_esame[i] = new Quiz(quiz4_domanda[domanda],
                                quiz4_a[domanda],
                                quiz4_b[domanda],
                                quiz4_c[domanda],
                                quiz4_d[domanda],
                                quiz4_numero_risposte[domanda],
                                quiz4_esatta[domanda],
                                quiz4_figura[domanda]);
                        break;
                }
            }
            // The band 5 offset is the sum of four earlier counts. Resizing any earlier band in
            // GarraLor shifts which positions fall here, so the m_a bounds and the
            // m_numero_domande counts must be changed together.
            if(i >= m4_a && i < m5_a){
                /**
                 * sul vettore integer di estrazione cerca al i-esimo valore l'indice
                 * e lo inserisce nell'indice domanda
                 */
                domanda = estrazione.emerg_5[i-(m1_numero_domande + m2_numero_domande + 
                        m3_numero_domande + m4_numero_domande)] - 1;
                switch (quiz5_numero_risposte[domanda]){
                    case 2:
                        quiz_esame[i] = new Quiz(quiz5_domanda[domanda], 
                                quiz5_a[domanda],
                                quiz5_b[domanda], 
                                "",
                                "",
                                quiz5_numero_risposte[domanda], 
                                quiz5_esatta[domanda],
                                0);
                        break;
                    case 3: 
                        quiz_esame[i] = new Quiz(quiz5_domanda[domanda], 
                                quiz5_a[domanda],
                                quiz5_b[domanda], 
                                quiz5_c[domanda],
                                "",
                                quiz5_numero_risposte[domanda], 
                                quiz5_esatta[domanda],
                                0);
                        break;
                    case 4:
                        quiz_esame[i] = new Quiz(quiz5_domanda[domanda],
                                quiz5_a[domanda],
                                quiz5_b[domanda],
                                quiz5_c[domanda],
                                quiz5_d[domanda],
                                quiz5_numero_risposte[domanda],
                                quiz5_esatta[domanda],
                                0);
                        break;

                }
            }
            // Band 6 reads norme_6. An offset larger than i would give a negative index and an
            // ArrayIndexOutOfBoundsException.
            if(i >= m5_a && i < m6_a){
                /**
                 * sul vettore integer di estrazione cerca al i-esimo valore l'indice
                 * e lo inserisce nell'indice domanda
                 */
                domanda = estrazione.norme_6[i-(m1_numero_domande + m2_numero_domande + 
                        m3_numero_domande + m4_numero_domande + m5_numero_domande)] - 1;
                switch (quiz6_numero_risposte[domanda]){
                    case 2:
                        quiz_esame[i] = new Quiz(quiz6_domanda[domanda], 
                                quiz6_a[domanda],
                                quiz6_b[domanda], 
                                "",
                                "",
                                quiz6_numero_risposte[domanda], 
                                quiz6_esatta[domanda],
                                0);
                        break;
                    case 3: 
                        quiz_esame[i] = new Quiz(quiz6_domanda[domanda], 
                                quiz6_a[domanda],
                                quiz6_b[domanda], 
                                quiz6_c[domanda],
                                "",
                                quiz6_numero_risposte[domanda], 
                                quiz6_esatta[domanda],
                                0);
                        break;
                    case 4:
                        quiz_esame[i] = new Quiz(quiz6_domanda[domanda],
                                quiz6_a[domanda],
                                quiz6_b[domanda],
                                quiz6_c[domanda],
                                quiz6_d[domanda],
                                quiz6_numero_risposte[domanda],
                                quiz6_esatta[domanda],
                                0);
                        break;

                }
            }
            // Band 7 reads navig_7 against the quiz7 bank, with six earlier counts subtracted.
            if(i >= m6_a && i < m7_a){
                /**
                 * sul vettore integer di estrazione cerca al i-esimo valore l'indice
                 * e lo inserisce nell'indice domanda
                 */
                domanda = estrazione.navig_7[i-(m1_numero_domande + m2_numero_domande + 
                        m3_numero_domande + m4_numero_domande + m5_numero_domande + m6_numero_domande)] - 1;
                switch (quiz7_numero_risposte[domanda]){
                    case 2:
                        quiz_esame[i] = new Quiz(quiz7_domanda[domanda], 
                                quiz7_a[domanda],
                                quiz7_b[domanda], 
                                "",
                                "",
                                quiz7_numero_risposte[domanda], 
                                quiz7_esatta[domanda],
                                0);
                        break;
                    case 3: 
                        quiz_esame[i] = new Quiz(quiz7_domanda[domanda], 
                                quiz7_a[domanda],
                                quiz7_b[domanda], 
                                quiz7_c[domanda],
                                "",
                                quiz7_numero_risposte[domanda], 
                                quiz7_esatta[domanda],
                                0);
                        break;
                    case 4:
                        quiz_esame[i] = new Quiz(quiz7_domanda[domanda],
                                quiz7_a[domanda],
                                quiz7_b[domanda],
                                quiz7_c[domanda],
                                quiz7_d[domanda],
                                quiz7_numero_risposte[domanda],
                                quiz7_esatta[domanda],
                                0);
                        break;

                }
            }
            // Band 8 reads legis_8, offset by seven earlier counts.
            if(i >= m7_a && i < m8_a){
                /**
                 * sul vettore integer di estrazione cerca al i-esimo valore l'indice
                 * e lo inserisce nell'indice domanda
                 */
                domanda = estrazione.legis_8[i-(m1_numero_domande + m2_numero_domande + 
                        m3_numero_domande + m4_numero_domande + m5_numero_domande + m6_numero_domande + 
                        m7_numero_domande)] - 1;
                switch (quiz8_numero_risposte[domanda]){
                    case 2:
                        quiz_esame[i] = new Quiz(quiz8_domanda[domanda], 
                                quiz8_a[domanda],
                                quiz8_b[domanda], 
                                "",
                                "",
                                quiz8_numero_risposte[domanda], 
                                quiz8_esatta[domanda],
                                0);
                        break;
                    case 3: 
                        quiz_esame[i] = new Quiz(quiz8_domanda[domanda], 
                                quiz8_a[domanda],
                                quiz8_b[domanda], 
                                quiz8_c[domanda],
                                "",
                                quiz8_numero_risposte[domanda], 
                                quiz8_esatta[domanda],
                                0);
                        break;
                    case 4:
                        quiz_esame[i] = new Quiz(quiz8_domanda[domanda],
                                quiz8_a[domanda],
                                quiz8_b[domanda],
                                quiz8_c[domanda],
                                quiz8_d[domanda],
                                quiz8_numero_risposte[domanda],
                                quiz8_esatta[domanda],
                                0);
                        break;

                }
            }
            // Band 9 is the last band. Positions at or beyond m9_a match no block and stay null,
            // so every slot is filled only when m9_a is at least num_domande_esame.
            if(i >= m8_a && i < m9_a){
                /**
                 * sul vettore integer di estrazione cerca al i-esimo valore l'indice
                 * e lo inserisce nell'indice domanda
                 */
                domanda = estrazione.sicur_9[i-(m1_numero_domande + m2_numero_domande + 
                        m3_numero_domande + m4_numero_domande + m5_numero_domande + m6_numero_domande + 
                        m7_numero_domande + m8_numero_domande)] - 1;
                // As in every band, a stored answer count other than 2, 3 or 4 falls through the
                // switch without assigning, which leaves this slot null.
                switch (quiz9_numero_risposte[domanda]){
                    case 2:
                        quiz_esame[i] = new Quiz(quiz9_domanda[domanda], 
                                quiz9_a[domanda],
                                quiz9_b[domanda], 
                                "",
                                "",
                                quiz9_numero_risposte[domanda], 
                                quiz9_esatta[domanda],
                                0);
                        break;
                    case 3: 
                        quiz_esame[i] = new Quiz(quiz9_domanda[domanda], 
                                quiz9_a[domanda],
                                quiz9_b[domanda], 
                                quiz9_c[domanda],
                                "",
                                quiz9_numero_risposte[domanda], 
                                quiz9_esatta[domanda],
                                0);
                        break;
                    case 4:
                        quiz_esame[i] = new Quiz(quiz9_domanda[domanda],
                                quiz9_a[domanda],
                                quiz9_b[domanda],
                                quiz9_c[domanda],
                                quiz9_d[domanda],
                                quiz9_numero_risposte[domanda],
                                quiz9_esatta[domanda],
                                0);
                        break;
                }
            }
        }
    }
    /**
     * Returns the label fixed at construction, so repeated calls on one exam always agree.
     */
    public String get_riferimento(){
        return riferimento;
    }
    
    /**
     * Records the candidate's letter for a 0-based position. Quiz compares it with the correct
     * letter at once, so get_azzeccata reflects the latest call. A position outside the array
     * throws ArrayIndexOutOfBoundsException.
     */
    public void risposta(char risposta, int domanda){
        quiz_esame[domanda].risposta_data(risposta);
    }
    
    /**
     * Returns the correct letter exactly as stored in the bank. No case conversion happens here or
     * in Quiz, so given answers must use the same letter case.
     */
    public char get_risposta_esatta(int domanda){
        return quiz_esame[domanda].get_esatta();    
    }
    
    /**
     * Returns 'X' until risposta has been called for that position.
     */
    public char get_risposta_data(int domanda){
        return quiz_esame[domanda].get_risposta_data();
    }
    
    /**
     * Returns false both for a wrong answer and for a question not yet answered. Use
     * get_risposta_data to tell the two apart.
     */
    public boolean get_azzeccata(int domanda){
        return quiz_esame[domanda].get_azzeccata();
    }
    
    /**
     * Returns the raw question text from the bank, with no markup added, unlike get_risposte.
     */
    public String get_domanda(int domanda){
        return quiz_esame[domanda].get_domanda();
    }
    
    public String get_risposta_a(int domanda){
        return quiz_esame[domanda].get_risposta_a();
    }
    
    public String get_risposta_b(int domanda){
        return quiz_esame[domanda].get_risposta_b();
    }
    
    /**
     * Returns the empty string for a two-option question, because the constructor stores "" in
     * unused slots.
     */
    public String get_risposta_c(int domanda){
        return quiz_esame[domanda].get_risposta_c();
    }
    
    /**
     * Returns the empty string for two- and three-option questions.
     */
    public String get_risposta_d(int domanda){
        return quiz_esame[domanda].get_risposta_d();
    }
    
    /**
     * Renders the options as HTML for a display that accepts font tags: one paragraph per option,
     * labelled A) to D), in font size 5. The 20px left margin plus the negative text indent makes
     * the label hang, so wrapped lines line up under the option text.
     */
    public String get_risposte(int domanda){
        String testo = "";
        // Only the stored count decides how many paragraphs appear, so empty option strings are
        // never shown. A count outside 2 to 4 matches no case, and the method returns the empty
        // string.
        switch(quiz_esame[domanda].get_numero_risposte()){
            case 2:
                // Each paragraph opens a font tag and then a p tag, and closes them in the order
                // </font></p>. The option text is concatenated as is between the label and the
                // closing tags.
                testo = "<font size=\"5\"><p style=\"margin-left:20.0px;" + 
                        "margin-top:0cm;margin-bottom:0cm;text-indent:-20;\">A) " + 
                        quiz_esame[domanda].get_risposta_a()
                        + "</font></p>"
                        + "<font size=\"5\"><p style=\"margin-left:20.0px;"
                        + "margin-top:0cm;margin-bottom:0cm;text-indent:-20;\">B) "
                        + quiz_esame[domanda].get_risposta_b() + "</font></p>";
                break;
            case 3:
                testo = "<font size=\"5\"><p style=\"margin-left:20.0px;" + 
                        "margin-top:0cm;margin-bottom:0cm;text-indent:-20;\">A) " + 
                        quiz_esame[domanda].get_risposta_a()
                        + "</font></p>"
                        + "<font size=\"5\"><p style=\"margin-left:20.0px;"
                        + "margin-top:0cm;margin-bottom:0cm;text-indent:-20;\">B) "
                        + quiz_esame[domanda].get_risposta_b() + "</font></p>"
                        + "<font size=\"5\"><p style=\"margin-left:20.0px;"
                        + "margin-top:0cm;margin-bottom:0cm;text-indent:-20;\">C) "
                        + quiz_esame[domanda].get_risposta_c() + "</font></p>";
                break;
            case 4:
                testo = "<font size=\"5\"><p style=\"margin-left:20.0px;" + 
                        "margin-top:0cm;margin-bottom:0cm;text-indent:-20;\">A) " + 
                        quiz_esame[domanda].get_risposta_a()
                        + "</font></p>"
                        + "<font size=\"5\"><p style=\"margin-left:20.0px;"
                        + "margin-top:0cm;margin-bottom:0cm;text-indent:-20;\">B) "
                        + quiz_esame[domanda].get_risposta_b() + "</font></p>"
                        + "<font size=\"5\"><p style=\"margin-left:20.0px;"
                        + "margin-top:0cm;margin-bottom:0cm;text-indent:-20;\">C) "
                        + quiz_esame[domanda].get_risposta_c() + "</font></p>"
                        + "<font size=\"5\"><p style=\"margin-left:20.0px;"
                        + "margin-top:0cm;margin-bottom:0cm;text-indent:-20;\">D) "
                        + quiz_esame[domanda].get_risposta_d() + "</font></p>";
                break;
        }
        return testo;
    }
    
    /**
     * Returns the option count from the bank, which is 2, 3 or 4 for every filled slot, because
     * any other count leaves the slot null.
     */
    public int get_numero_risposte(int domanda){
        return quiz_esame[domanda].get_numero_risposte();
    }
    
    /**
     * The result can be nonzero only for questions from bank 1 or 4, and only when that bank's
     * figure entry is nonzero.
     */
    public int get_numero_figura(int domanda){
        return quiz_esame[domanda].get_numero_figura();
    }
}
