/*
 * Draws, for each of nine question groups, a list of distinct random question numbers and stores
 * it in one of nine public arrays. The array lengths come from the inherited m1_numero_domande to
 * m9_numero_domande counts, and the constructor arguments m1 to m9 give the highest number that
 * may be drawn for each group. All nine groups use the same rejection method, one shared Random
 * and the va_bene flag.
 */
package garralor;

import java.util.Random;

public class Generazione_casuale extends GarraLor{
            /**
             * Field initializers run after the GarraLor constructor, so those counts must already
             * be set by then.
             */
            public int aero_1 []= new int [m1_numero_domande];
            public int meteo_2 []= new int [m2_numero_domande];
            public int tecno_3 []= new int [m3_numero_domande];
            public int pilot_4 []= new int [m4_numero_domande];
            public int emerg_5 []= new int [m5_numero_domande];
            public int norme_6 []= new int [m6_numero_domande];
            public int navig_7 []= new int [m7_numero_domande];
            public int legis_8 []= new int [m8_numero_domande];            
            public int sicur_9 []= new int [m9_numero_domande];
            /**
             * Set to true before every draw and cleared when the draw repeats an earlier value;
             * all nine groups share it.
             */
            private boolean va_bene;
    
    /**
     * Each mN must be at least 1, since nextInt throws IllegalArgumentException for a bound of
     * zero or less. It must also be at least the matching count, or the group can never find
     * enough distinct numbers and its loop does not end.
     */
    public Generazione_casuale (int m1,int m2,int m3,int m4,int m5,int m6,int m7,int m8,int m9) {
        int tmp=0;
        Random random = new Random();
        
       // INIZIALIZZAZIONE DEL VETTORE AD ZERO
        for(int k=0; k< m1_numero_domande; k++) aero_1[k]=0;
        // Example with m1 = 3 and two slots: drawing 2 gives [2, 0]; a second draw of 2 is
        // rejected, and a draw of 3 gives [2, 3]. Retries become more frequent as the count
        // approaches mN.
        for (int i=0; i<m1_numero_domande; ++i) {
           do { va_bene = true;
                tmp = random.nextInt(m1) + 1;
                for (int k=0;k<=i;k++)
                   if (tmp==aero_1[k]) va_bene=false;
           } while (!(va_bene));
           aero_1[i]=tmp;
        }
        // INIZIALIZZAZIONE DEL VETTORE AD ZERO
        for(int k=0; k< m2_numero_domande; k++) meteo_2[k]=0;
        for (int i=0; i<m2_numero_domande; ++i) {
           do { va_bene = true;
                tmp = random.nextInt(m2) + 1;
                for (int k=0;k<=i;k++)
                   if (tmp==meteo_2[k]) va_bene=false;
           } while (!(va_bene));
           meteo_2[i]=tmp;
        }
        // INIZIALIZZAZIONE DEL VETTORE AD ZERO
        for(int k=0; k< m3_numero_domande; k++) tecno_3[k]=0;
        for (int i=0; i<m3_numero_domande; ++i) {
           do { va_bene = true;
                tmp = random.nextInt(m3) + 1;
                for (int k=0;k<=i;k++)
                   if (tmp==tecno_3[k]) va_bene=false;
           } while (!(va_bene));
           tecno_3[i]=tmp;
        }
        // INIZIALIZZAZIONE DEL VETTORE AD ZERO
        for(int k=0; k< m4_numero_domande; k++) pilot_4[k]=0;
        for (int i=0; i<m4_numero_domande; ++i) {
           do { va_bene = true;
                tmp = random.nextInt(m4) + 1;
                for (int k=0;k<=i;k++)
                   if (tmp==pilot_4[k]) va_bene=false;
           } while (!(va_bene));
           pilot_4[i]=tmp;
        }
        // INIZIALIZZAZIONE DEL VETTORE AD ZERO
        for(int k=0; k< m5_numero_domande; k++) emerg_5[k]=0;
        for (int i=0; i<m5_numero_domande; ++i) {
           do { va_bene = true;
                tmp = random.nextInt(m5) + 1;
                for (int k=0;k<=i;k++)
                   if (tmp==emerg_5[k]) va_bene=false;
           } while (!(va_bene));
           emerg_5[i]=tmp;
        }
        // INIZIALIZZAZIONE DEL VETTORE AD ZERO
        for(int k=0; k< m6_numero_domande; k++) norme_6[k]=0;
        for (int i=0; i<m6_numero_domande; ++i) {
           do { va_bene = true;
                tmp = random.nextInt(m6) + 1;
                for (int k=0;k<=i;k++)
                   if (tmp==norme_6[k]) va_bene=false;
           } while (!(va_bene));
           norme_6[i]=tmp;
        }
        // INIZIALIZZAZIONE DEL VETTORE AD ZERO
        for(int k=0; k< m7_numero_domande; k++) navig_7[k]=0;
        for (int i=0; i<m7_numero_domande; ++i) {
           do { va_bene = true;
                tmp = random.nextInt(m7) + 1;
                for (int k=0;k<=i;k++)
                   if (tmp==navig_7[k]) va_bene=false;
           } while (!(va_bene));
           navig_7[i]=tmp;
        }
        // INIZIALIZZAZIONE DEL VETTORE AD ZERO
        for(int k=0; k< m8_numero_domande; k++) legis_8[k]=0;
        for (int i=0; i<m8_numero_domande; ++i) {
           do { va_bene = true;
                tmp = random.nextInt(m8) + 1;
                for (int k=0;k<=i;k++)
                   if (tmp==legis_8[k]) va_bene=false;
           } while (!(va_bene));
           legis_8[i]=tmp;
        }
        // INIZIALIZZAZIONE DEL VETTORE AD ZERO
        for(int k=0; k< m9_numero_domande; k++) sicur_9[k]=0;
        // The ninth group follows the same steps as the first; each array keeps the order of
        // drawing and is not sorted.
        for (int i=0; i<m9_numero_domande; ++i) {
           do { va_bene = true;
                tmp = random.nextInt(m9) + 1;
                for (int k=0;k<=i;k++)
                   if (tmp==sicur_9[k]) va_bene=false;
           } while (!(va_bene));
           sicur_9[i]=tmp;
        }
    }
}
