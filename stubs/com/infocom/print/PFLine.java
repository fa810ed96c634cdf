// Stand-in for the com.infocom.print library, which no registry serves: a small working
// replacement written from StampaQuestionario2's calls.
package com.infocom.print;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * A horizontal rule, drawn at its position as wide as its size. The end point is accepted but not
 * used by this stand-in: its one caller draws the header's rule.
 */
public class PFLine extends PFPrintObject {
    private float tickness = 1;
    private int miter = BasicStroke.JOIN_MITER;
    private int cap = BasicStroke.CAP_SQUARE;

    public void setEndPoint(PFPoint endPoint) {
    }

    public void setTickness(float tickness) {
        this.tickness = tickness;
    }

    /** The stroke's join, as BasicStroke's JOIN_ constants. */
    public void setMiter(int miter) {
        this.miter = miter;
    }

    /** The stroke's cap, as BasicStroke's CAP_ constants. */
    public void setCap(int cap) {
        this.cap = cap;
    }

    void draw(Graphics2D g) {
        double x = position.getX().getPoints();
        double y = position.getY().getPoints();
        g.setStroke(new BasicStroke(tickness, cap, miter));
        g.draw(new Line2D.Double(x, y, x + size.getWidth().getPoints(), y));
    }
}
