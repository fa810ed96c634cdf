/*
 * A print-service lookup that offers exactly one service. It is a stream service that writes
 * PostScript into a temporary file, created on first use and shared by every lookup method. Tests
 * read file after printing.
 */
package garralor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintService;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;

/**
 * Stampante dei test: offre il servizio PostScript del JDK, che scrive in un file temporaneo.
 * Registrata in META-INF/services/javax.print.PrintServiceLookup.
 */
public class StampanteDiProva extends PrintServiceLookup {
    static File file;
    private static StreamPrintService servizio;

    /**
     * synchronized so that concurrent lookups create one file and one service. The [0] expects the
     * JDK to offer a PostScript factory for pageable documents; an empty array would throw
     * ArrayIndexOutOfBoundsException.
     */
    static synchronized StreamPrintService servizio() {
        if (servizio == null) {
            try {
                file = File.createTempFile("questionario", ".ps");
                file.deleteOnExit();
                servizio = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
                        DocFlavor.SERVICE_FORMATTED.PAGEABLE, "application/postscript")[0]
                        .getPrintService(new FileOutputStream(file));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return servizio;
    }

    /**
     * Ignores the flavor and the attributes and always offers the same service.
     */
    public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
        return getPrintServices();
    }

    public PrintService[] getPrintServices() {
        return new PrintService[] {servizio()};
    }

    public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors,
            AttributeSet attributes) {
        // No multi-document services are offered.
        return new MultiDocPrintService[0];
    }

    public PrintService getDefaultPrintService() {
        return servizio();
    }
}
