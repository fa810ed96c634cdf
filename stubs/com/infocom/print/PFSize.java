// Stand-in for the com.infocom.print library, which no registry serves: a small working
// replacement written from StampaQuestionario2's calls.
package com.infocom.print;

public class PFSize {
    private final PFUnit width;
    private PFUnit height;

    public PFSize(PFUnit width, PFUnit height) {
        this.width = width;
        this.height = height;
    }

    public PFUnit getWidth() {
        return width;
    }

    public PFUnit getHeight() {
        return height;
    }

    public void setHeight(PFUnit height) {
        this.height = height;
    }
}
