/*
 * Holds one exam question with up to four option texts, its correct letter and its figure number,
 * plus the candidate's latest answer and whether it matched. All fields are package-visible.
 */
package garralor;

public class Quiz{
    String domanda;
    String risposta_a;
    String risposta_b;
    String risposta_c;
    String risposta_d;
    int num_risposte;
    char esatta;
    int figura;
    boolean azzeccata;
    /**
     * 'X' marks the question as unanswered until risposta_data is called.
     */
    char risposta_data;
    
    public Quiz(String domanda, String risposta_a, String risposta_b, 
            String risposta_c, String risposta_d, int num_risposte, 
            char esatta, int figura){
        this.domanda = domanda;
        this.risposta_a = risposta_a;
        this.risposta_b = risposta_b;
        this.risposta_c = risposta_c;
        this.risposta_d = risposta_d;
        this.num_risposte = num_risposte;
        this.esatta = esatta;
        this.figura = figura;
        this.azzeccata = false;
        this.risposta_data = 'X';
    }
    /**
     * Overwrites any earlier answer and recomputes azzeccata by exact char comparison with esatta,
     * so 'a' does not match 'A'.
     */
    public void risposta_data(char risp){
        this.risposta_data = risp;
        if (this.risposta_data == this.esatta){
            this.azzeccata = true;
        } else {
            this.azzeccata = false;
        }
    }
    public boolean get_azzeccata(){
        return this.azzeccata;
    }
    public char get_risposta_data(){
        return this.risposta_data;
    }
    public char get_esatta(){
        return this.esatta;
    }
    
    public String get_domanda(){
        return this.domanda;
    }
    
    public String get_risposta_a(){
        return this.risposta_a;
    }
    public String get_risposta_b(){
        return this.risposta_b;
    }
    public String get_risposta_c(){
        return this.risposta_c;
    }
    public String get_risposta_d(){
        return this.risposta_d;
    }
    public int get_numero_risposte(){
        return this.num_risposte;
    }
    public int get_numero_figura(){
        return this.figura;
    }    
}
