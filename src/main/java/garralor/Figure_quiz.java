/*
 * Loads one picture, chosen by number, from the foto folder into an AWT panel and paints it at its
 * natural size near the top-left corner. The constructor picks the resource path, sets a
 * BorderLayout and shows the panel; paint then draws whatever part of the image has been decoded
 * so far.
 */
package garralor;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Toolkit;

/**
 * Panel that shows one quiz figure from the foto folder. getResource resolves the relative path
 * against this class's package, garralor.
 */
public class Figure_quiz extends Panel {     
       private Image immagine;         // Immagine della figura del quiz
       /**
        * Each number from 0 to 24 maps to one file: 0 gives foto/logo.jpg and any n from 1 to 24
        * gives foto/figN.jpg, so numero_figura 7 loads foto/fig7.jpg. Any other number matches no
        * case and leaves immagine unassigned.
        */
       public Figure_quiz(int numero_figura) {
           switch (numero_figura) {
            // createImage returns at once and the JPEG is decoded later in the background, so the
            // picture may not be ready when the panel is first painted.
            case 0: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/logo.jpg"));
            break;
            case 1: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig1.jpg"));
            break;
            case 2: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig2.jpg"));
            break;
            case 3: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig3.jpg"));
            break;
            case 4: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig4.jpg"));
            break;
            case 5: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig5.jpg"));
            break;
            case 6: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig6.jpg"));
            break;
            case 7: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig7.jpg"));
            break;
            case 8: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig8.jpg"));
            break;
            case 9: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig9.jpg"));
            break;
            case 10: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig10.jpg"));
            break;
            case 11: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig11.jpg"));
            break;
            case 12: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig12.jpg"));
            break;
            case 13: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig13.jpg"));
            break;
            case 14: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig14.jpg"));
            break;
            case 15: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig15.jpg"));
            break;
            case 16: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig16.jpg"));
            break;
            case 17: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig17.jpg"));
            break;
            case 18: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig18.jpg"));
            break;
            case 19: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig19.jpg"));
            break;
            case 20: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig20.jpg"));
            break;
            case 21: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig21.jpg"));
            break;
            case 22: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig22.jpg"));
            break;
            case 23: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig23.jpg"));
            break;
            case 24: immagine=Toolkit.getDefaultToolkit().createImage(getClass().getResource("foto/fig24.jpg"));
            break;
           }
          initComponents();
          setVisible(true);
       }
       public void paint(Graphics g) {
           // Passing the panel as the ImageObserver makes AWT call imageUpdate as more of the
           // image loads, which repaints the panel until the whole picture is drawn. The one-pixel
           // offset leaves a thin margin at the top and left, and the image is not scaled to the
           // panel size.
           g.drawImage(immagine, 1, 1,this);
       }
       /**
        * Any components added to this panel later are placed by the BorderLayout's five regions;
        * the painted image does not depend on it.
        */
       private void initComponents() {
           this.setLayout(new BorderLayout());
       }
       
}
