// Stand-in for the com.infocom.print library, which no registry serves: a small working
// replacement written from StampaQuestionario2's calls.
package com.infocom.print;

/** A length in centimetres, 2.54 to the inch. */
public class PFCmUnit extends PFUnit {
    public PFCmUnit(double units) {
        super(units);
    }

    protected double perInch() {
        return 2.54;
    }

    protected PFUnit create(double units) {
        return new PFCmUnit(units);
    }
}
