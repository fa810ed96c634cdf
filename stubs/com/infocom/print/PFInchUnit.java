// Stand-in for the com.infocom.print library, which no registry serves: a small working
// replacement written from StampaQuestionario2's calls.
package com.infocom.print;

/** A length in inches. */
public class PFInchUnit extends PFUnit {
    public PFInchUnit(double units) {
        super(units);
    }

    protected double perInch() {
        return 1;
    }

    protected PFUnit create(double units) {
        return new PFInchUnit(units);
    }
}
