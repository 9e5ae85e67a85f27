/*
 * Forwards a completed request's response according to kind. Kind 0 casts the target to
 * InstrumentData and passes it to ExceptionAnalyzer. Any other kind casts the target to an
 * ArrayList and passes it to ErrorReportHandler. The target must match its kind, or the cast
 * throws ClassCastException when the request completes.
 */
package app.instrument2;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class InstrumentCallback implements GraphRequest.Callback {
    public final int kind;
    public final Object target;

    public InstrumentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        switch (this.kind) {
            case 0:
                InstrumentData instrumentData = (InstrumentData) this.target;
                ExceptionAnalyzer.do_(instrumentData, graphResponse);
                return;
            default:
                ArrayList arrayList = (ArrayList) this.target;
                ErrorReportHandler.if_(arrayList, graphResponse);
                return;
        }
    }
}
