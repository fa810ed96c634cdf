// Stand-in for the com.infocom.print library, which no registry serves: a small working
// replacement written from StampaQuestionario2's calls.
package com.infocom.print;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

/** A picture, drawn scaled to its size. */
public class PFImage extends PFPrintObject {
    private BufferedImage image;

    public void setURL(String url) {
        try {
            image = ImageIO.read(new URL(url));
        } catch (IOException e) {
            System.err.println("PFImage: " + url + ": " + e.getMessage());
        }
    }

    void draw(Graphics2D g) {
        g.drawImage(image, (int) Math.round(position.getX().getPoints()),
                (int) Math.round(position.getY().getPoints()),
                (int) Math.round(size.getWidth().getPoints()),
                (int) Math.round(size.getHeight().getPoints()), null);
    }
}
