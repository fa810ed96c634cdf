// Stand-in for the com.infocom.print library, which no registry serves: a small working
// replacement written from StampaQuestionario2's calls.
package com.infocom.print;

import java.awt.Graphics2D;

/**
 * Something placed on a page. The position is taken from the top-left corner of the page's
 * printable area.
 */
public abstract class PFPrintObject {
    protected PFSize size;
    protected PFPoint position = new PFPoint(new PFInchUnit(0), new PFInchUnit(0));

    public void setSize(PFSize size) {
        this.size = size;
    }

    /** Keeps a copy: callers go on moving the point they pass. */
    public void setPosition(PFPoint position) {
        this.position = new PFPoint(position.getX(), position.getY());
    }

    /** Draws the object on a page in points, 72 to the inch, from the printable area's corner. */
    abstract void draw(Graphics2D g);
}
