/*
 * Holds one pending connection callback tied to a ConnectionClient, with a status code and
 * optional extras. Its result starts as Boolean.TRUE and is cleared by cancel, and ClientHandler
 * checks it before calling deliver. deliver turns the status into a client state change and a
 * ConnectionResult passed to the subclass's onResult.
 */
package app.connect;

import android.app.PendingIntent;
import android.os.Bundle;

import app.cert.ConnectionResult;

public abstract class PendingCallback
{
    public final ConnectionClient clientRef;
    
    public boolean finished;
    public final Bundle extras;
    public Object result;
    public final ConnectionClient client;
    public final int statusCode;
    
    public PendingCallback(final ConnectionClient client, final int statusCode, final Bundle extras) {
        this.client = client;
        this.clientRef = client;
        this.result = Boolean.TRUE;
        this.finished = false;
        this.statusCode = statusCode;
        this.extras = extras;
    }
    
    public final void clearResult() {
        synchronized (this) {
            this.result = null;
        }
    }
    
    public final void cancel() {
        clearResult();
        // Removal synchronizes on the client's pendingCallbacks list, so other code touching that
        // list must lock it too.
        synchronized (this.clientRef.pendingCallbacks) {
            this.clientRef.pendingCallbacks.remove(this);
        }
    }
    
    public final void deliver() {
        final ConnectionClient client = this.client;
        ConnectionResult connectionResult;
        // Status 0 reports nothing when shouldDeliver returns true. Otherwise state 1 is set and
        // ConnectionResult(8, null) is reported.
        if (this.statusCode == 0) {
            if (this.shouldDeliver()) {
                return;
            }
            client.setState(1, null);
            connectionResult = new ConnectionResult(8, null);
        }
        else {
            client.setState(1, null);
            PendingIntent pendingIntent = null;
            if (this.extras != null) {
                // Missing extras or a missing "pendingIntent" key leave the intent null; for
                // example, status 4 then yields ConnectionResult(4, null).
                pendingIntent = (PendingIntent) this.extras.getParcelable("pendingIntent");
            }
            connectionResult = new ConnectionResult(this.statusCode, pendingIntent);
        }
        this.onResult(connectionResult);
    }
    
    // Returns true when a successful status needs no further reporting
    public abstract boolean shouldDeliver();
    
    public abstract void onResult(final ConnectionResult connectionResult);
}
