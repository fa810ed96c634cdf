// Stand-in for the com.infocom.print library, which no registry serves: a small working
// replacement written from StampaQuestionario2's calls.
package com.infocom.print;

public class PFPoint {
    private PFUnit x;
    private PFUnit y;

    public PFPoint(PFUnit x, PFUnit y) {
        this.x = x;
        this.y = y;
    }

    public PFUnit getX() {
        return x;
    }

    public PFUnit getY() {
        return y;
    }

    public void setX(PFUnit x) {
        this.x = x;
    }

    public void setY(PFUnit y) {
        this.y = y;
    }

    /** Moves this point by the other. */
    public void add(PFPoint other) {
        x = x.add(other.x);
        y = y.add(other.y);
    }
}
