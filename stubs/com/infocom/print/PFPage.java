// Stand-in for the com.infocom.print library, which no registry serves: a small working
// replacement written from StampaQuestionario2's calls.
package com.infocom.print;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.List;

/** A page of java.awt.print's default PageFormat; its objects are drawn in the order added. */
public class PFPage implements Printable {
    static final PageFormat FORMAT = new PageFormat();
    private final List<PFPrintObject> objects = new ArrayList<>();

    public void add(PFPrintObject object) {
        objects.add(object);
    }

    public void remove(PFPrintObject object) {
        objects.remove(object);
    }

    /** The imageable width and height, in inches. */
    public PFSize getPrintableAreaSize() {
        return new PFSize(new PFInchUnit(FORMAT.getImageableWidth() / 72),
                new PFInchUnit(FORMAT.getImageableHeight() / 72));
    }

    public int print(Graphics graphics, PageFormat format, int index) {
        Graphics2D g = (Graphics2D) graphics.create();
        g.translate(format.getImageableX(), format.getImageableY());
        for (PFPrintObject object : objects) {
            g.setColor(Color.black);
            object.draw(g);
        }
        g.dispose();
        return PAGE_EXISTS;
    }
}
