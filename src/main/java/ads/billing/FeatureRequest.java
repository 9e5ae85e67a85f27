package ads.billing;

import android.os.RemoteException;

import app.connect.ScopedGmsClient;
import app.tasks.TaskCompletionSource2;

/**
 * A request that may need client features, and the replacement details of a subscription
 * purchase (old purchase token, original external transaction id, proration mode).
 */
public final class FeatureRequest {
    public boolean optional;
    public Object oldSku;
    public Object originalExternalTransactionId;
    public int prorationMode;
    /** Whether missing features are resolved automatically. */
    public boolean autoResolve;
    public Object featureList;

    /** A request that carries no call of its own; its registration completes at once. */
    public final void dispatch(ScopedGmsClient client, TaskCompletionSource2 registration) throws RemoteException {
        registration.setResult(null);
    }
}
