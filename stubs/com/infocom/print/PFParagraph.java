// Stand-in for the com.infocom.print library, which no registry serves: a small working
// replacement written from StampaQuestionario2's calls.
package com.infocom.print;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.List;

/** Text wrapped at the paragraph's width. */
public class PFParagraph extends PFPrintObject {
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);
    private AttributedString text;
    /** 0 left, 1 centre, 2 right, 3 justified (drawn flush left). */
    private int alignment;

    public void setText(String text) {
        AttributedString attributed = new AttributedString(text);
        attributed.addAttribute(TextAttribute.FONT, new Font(Font.SERIF, Font.PLAIN, 12));
        this.text = attributed;
    }

    public void setText(AttributedString text) {
        this.text = text;
    }

    public void setHorizontalAlignment(int alignment) {
        this.alignment = alignment;
    }

    private List<TextLayout> lines() {
        List<TextLayout> lines = new ArrayList<>();
        AttributedCharacterIterator iterator = text.getIterator();
        LineBreakMeasurer measurer = new LineBreakMeasurer(iterator, FRC);
        float width = (float) size.getWidth().getPoints();
        while (measurer.getPosition() < iterator.getEndIndex()) {
            lines.add(measurer.nextLayout(width));
        }
        return lines;
    }

    /** The height of the wrapped text, in inches. */
    public PFUnit getTextHeight() {
        double points = 0;
        for (TextLayout line : lines()) {
            points += line.getAscent() + line.getDescent() + line.getLeading();
        }
        return new PFInchUnit(points / 72);
    }

    /** The offset from this paragraph to the line below it. */
    public PFPoint getNextParagraphPosition() {
        return new PFPoint(new PFInchUnit(0), getTextHeight());
    }

    void draw(Graphics2D g) {
        double width = size.getWidth().getPoints();
        float y = (float) position.getY().getPoints();
        for (TextLayout line : lines()) {
            double free = width - line.getAdvance();
            double shift = alignment == 1 ? free / 2 : alignment == 2 ? free : 0;
            y += line.getAscent();
            line.draw(g, (float) (position.getX().getPoints() + shift), y);
            y += line.getDescent() + line.getLeading();
        }
    }
}
