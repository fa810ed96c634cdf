// Stand-in for the com.infocom.print library, which no registry serves: a small working
// replacement written from StampaQuestionario2's calls.
package com.infocom.print;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/** A box drawn in outline, filled with its fill colour when one is set. */
public class PFFrame extends PFPrintObject {
    private Color fillColor;

    public void setFillColor(Color fillColor) {
        this.fillColor = fillColor;
    }

    void draw(Graphics2D g) {
        Rectangle2D box = new Rectangle2D.Double(position.getX().getPoints(),
                position.getY().getPoints(), size.getWidth().getPoints(),
                size.getHeight().getPoints());
        if (fillColor != null) {
            g.setColor(fillColor);
            g.fill(box);
        }
        g.setColor(Color.black);
        g.setStroke(new BasicStroke(1));
        g.draw(box);
    }
}
