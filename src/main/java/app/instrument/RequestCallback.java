/*
 * Graph request callback that passes the completed response, together with the report list given
 * at construction, to a handler chosen by kind. Kind 0 goes to ANRHandler, and any other value
 * goes to the CrashHandler companion path.
 */
package app.instrument;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

/**
 * Callback for a GraphRequest that hands the reports and the response to the ANR or the crash handler.
 */
public final class RequestCallback implements GraphRequest.Callback {

    public final int kind;
    public final List listReports;

    /**
     * The parameter order differs from the field order: the list comes first, then kind.
     */
    public RequestCallback(List listReports, int kind) {
        this.kind = kind;
        this.listReports = listReports;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        final int kind = this.kind;
        final List listReports = this.listReports;
        switch (kind) {
            case 0:
                ANRHandler.do_(listReports, response);
                break;
            default:
                ((CrashHandler.Companion) null).do_(listReports, response);
        }
    }
}
