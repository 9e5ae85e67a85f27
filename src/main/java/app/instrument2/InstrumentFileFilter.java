/*
 * Chooses file names by kind. Kinds 0 to 3 defer to checks in InstrumentUtility and
 * ErrorReportHandler, which also receive the directory. Kinds 4 and 5 match the "aqs." and ".ae"
 * prefixes. Kind 6 and any other kind match the "event" prefix.
 */
package app.instrument2;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

import events.EventStore;

public final class InstrumentFileFilter implements FilenameFilter {
    public final int kind;

    public InstrumentFileFilter(int kind) {
        this.kind = kind;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.kind) {
            case 0:
                return InstrumentUtility.for_(file, str);
            case 1:
                return InstrumentUtility.if_(file, str);
            case 2:
                return InstrumentUtility.do_(file, str);
            case 3:
                return ErrorReportHandler.for_(file, str);
            case 4:
                return str.startsWith("aqs.");
            case 5:
                return str.startsWith(".ae");
            case 6:
                Charset charset = EventStore.CHARSET;
                // Kind 6 also rejects names ending in an underscore, so "event_" fails here but
                // passes the default case.
                return str.startsWith("event") && !str.endsWith("_");
            default:
                Charset charset2 = EventStore.CHARSET;
                return str.startsWith("event");
        }
    }
}
