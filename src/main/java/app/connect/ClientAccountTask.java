/*
 * PendingCallback that reports outcomes to the client's reportCallback. shouldDeliver reports
 * RESULT_SUCCESS and returns true, and onResult forwards the result it is given.
 */
package app.connect;

import app.cert.ConnectionResult;

public final class ClientAccountTask extends PendingCallback {
    public final ConnectionClient client2;

    public ClientAccountTask(ConnectionClient connectionClient, int i) {
        // Passes a null Bundle to PendingCallback; client2 keeps the client so both callbacks can
        // reach reportCallback.
        super(connectionClient, i, null);
        this.client2 = connectionClient;
    }

    @Override
    public final boolean shouldDeliver() {
        this.client2.reportCallback.onResult2(ConnectionResult.RESULT_SUCCESS);
        return true;
    }

    @Override
    public final void onResult(ConnectionResult connectionResult) {
        ConnectionClient connectionClient = this.client2;
        connectionClient.reportCallback.onResult2(connectionResult);
        System.currentTimeMillis();
    }
}
