/*
 * Panel that paints a classpath image stretched to a fixed width and height given at construction.
 */
package garralor;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JPanel;

public class Sfondo extends JPanel{
    private Image image;
    private int sizeX;
    private int sizeY;
    
    public Sfondo(String percorso, int x, int y){
        sizeX = x;
        sizeY = y;
        try{
            // The resource path is resolved relative to this class. A load failure that throws is
            // printed, and image stays null.
            image = Toolkit.getDefaultToolkit().createImage(this.getClass().getResource(percorso));
        } catch (Exception e){
            System.out.println("sfondo" + e.getMessage());
        }
    }
    
    @Override
    public void paintComponent(Graphics g){
        // disegna l'immagine scalata alle dimensioni indicate
        super.paintComponent(g);
        // The size comes from the constructor, not from the panel's current bounds. Passing this
        // as observer lets the panel repaint as the asynchronously loaded pixels arrive.
        g.drawImage(image, 0, 0, sizeX, sizeY, this);
    }
}
