// Stand-in for the com.infocom.print library, which no registry serves: a small working
// replacement written from StampaQuestionario2's calls.
package com.infocom.print;

/**
 * A length in its own unit. Units never change in place: add and substract return a new unit of
 * the receiver's kind.
 */
public abstract class PFUnit {
    private final double units;

    protected PFUnit(double units) {
        this.units = units;
    }

    public double getUnits() {
        return units;
    }

    /** How many of this unit make one inch. */
    protected abstract double perInch();

    protected abstract PFUnit create(double units);

    double getInches() {
        return units / perInch();
    }

    double getPoints() {
        return getInches() * 72;
    }

    public PFUnit add(PFUnit other) {
        return create(units + other.getInches() * perInch());
    }

    public PFUnit substract(PFUnit other) {
        return create(units - other.getInches() * perInch());
    }
}
