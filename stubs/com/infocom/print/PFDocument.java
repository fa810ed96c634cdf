// Stand-in for the com.infocom.print library, which no registry serves: a small working
// replacement written from StampaQuestionario2's calls.
package com.infocom.print;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.List;

/** The pages to print, in order, through the machine's print system. */
public class PFDocument implements Pageable {
    private final List<PFPage> pages = new ArrayList<>();
    private boolean printDialog;

    public void addPage(PFPage page) {
        pages.add(page);
    }

    public void showPrintDialog(boolean printDialog) {
        this.printDialog = printDialog;
    }

    /** Prints after the print dialog when it was asked for, and not at all when it is cancelled. */
    public void print() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPageable(this);
        try {
            if (!printDialog || job.printDialog()) {
                job.print();
            }
        } catch (PrinterException e) {
            System.err.println("PFDocument: " + e.getMessage());
        }
    }

    public int getNumberOfPages() {
        return pages.size();
    }

    public PageFormat getPageFormat(int index) {
        return PFPage.FORMAT;
    }

    public Printable getPrintable(int index) {
        return pages.get(index);
    }
}
