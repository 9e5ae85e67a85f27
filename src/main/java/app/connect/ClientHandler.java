/*
 * Dispatches connection messages for a ConnectionClient on a Looper. Each message carries its type
 * in what, the connection attempt it belongs to in arg1, a status code in arg2 and, for some
 * types, a PendingCallback or PendingIntent in obj. Messages are first checked against the
 * client's current attempt and state. They then report a ConnectionResult through the client's
 * reportCallback, change the client's state, or deliver and release a PendingCallback.
 */
package app.connect;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.cert.ConnectionResult;
import app.json.Helpers;
import com.google.android.gms.internal.ads.bctnojgypwscxjn;

public final class ClientHandler extends bctnojgypwscxjn {
    public final ConnectionClient client;

    public ClientHandler(final ConnectionClient client, final Looper looper) {
        super(looper, 3);
        this.client = client;
    }

    @Override
    public final void handleMessage(final Message message) {
        // Messages from an outdated connection attempt only release their callbacks
        if (this.client.lastConnectionAttempt.get() != message.arg1) {
            final int type1 = message.what;
            if (type1 != 2 && type1 != 1 && type1 != 7) {
                return;
            }
            ((PendingCallback) message.obj).cancel();
            return;
        }
        final int type2 = message.what;
        // Types 1, 7, 4 and 5 are only acted on while the client is connecting. Otherwise their
        // obj is treated as a PendingCallback and cancelled, which also removes it from the
        // client's pendingCallbacks.
        if (type2 == 1 || type2 == 7 || type2 == 4 || type2 == 5) {
            if (!this.client.isConnecting()) {
                ((PendingCallback) message.obj).cancel();
                return;
            }
        }
        if (message.what == 4) {
            final ConnectionClient client = this.client;
            // The status from arg2 is kept as failureResult, so both the report below and any
            // later type 5 message use it.
            client.failureResult = new ConnectionResult(message.arg2);
            if (!client.disconnectRequested && !TextUtils.isEmpty((CharSequence) client.getServiceDescriptor())
                    && !TextUtils.isEmpty((CharSequence) null)) {
                try {
                    Class.forName(client.getServiceDescriptor());
                    if (!this.client.disconnectRequested) {
                        this.client.setState(3, null);
                        return;
                    }
                } catch (ClassNotFoundException ex) {
                    // Service class is missing: report the stored result below
                }
            }
            // Reports the stored failure through reportCallback, or ConnectionResult(8) when none
            // was stored.
            final ConnectionClient client2 = this.client;
            ConnectionResult connectionResult2 = client2.failureResult;
            if (connectionResult2 == null) {
                connectionResult2 = new ConnectionResult(8);
            }
            client2.reportCallback.onResult2(connectionResult2);
            System.currentTimeMillis();
            return;
        }
        if (message.what == 5) {
            final ConnectionClient client2 = this.client;
            ConnectionResult connectionResult3;
            if ((connectionResult3 = client2.failureResult) == null) {
                connectionResult3 = new ConnectionResult(8);
            }
            client2.reportCallback.onResult2(connectionResult3);
            System.currentTimeMillis();
            return;
        }
        if (message.what == 3) {
            PendingIntent pendingIntent = null;
            if (message.obj instanceof PendingIntent) {
                pendingIntent = (PendingIntent) message.obj;
            }
            // For example, arg2 of 7 with no PendingIntent in obj gives ConnectionResult(7, null);
            // an obj of any other type is ignored the same way.
            final ConnectionResult connectionResult4 = new ConnectionResult(message.arg2, pendingIntent);
            this.client.reportCallback.onResult2(connectionResult4);
            System.currentTimeMillis();
            return;
        }
        if (message.what == 6) {
            // State 5 is set before onSuspended runs with the reason from arg2, and that call is
            // skipped when no callbacks are registered. setStateIfCurrent is then called with 5
            // and 1.
            this.client.setState(5, null);
            final ConnectionClient client2 = this.client;
            ConnectionCallbacks callbacks;
            if ((callbacks = client2.connectionCallbacks) != null) {
                callbacks.onSuspended(message.arg2);
            }
            System.currentTimeMillis();
            ConnectionClient.setStateIfCurrent(this.client, 5, 1, null);
            return;
        }
        if (message.what == 2 && !this.client.isConnected()) {
            ((PendingCallback) message.obj).cancel();
            return;
        }
        final int type5 = message.what;
        // Any type other than 1, 2 and 7 that reaches this point is logged as unhandled and
        // dropped.
        if (type5 != 2 && type5 != 1 && type5 != 7) {
            Log.wtf("GmsClient", Helpers.concatInt("Don't know how to handle message: ", type5),
                    (Throwable) new Exception());
            return;
        }
        final PendingCallback pendingCallback = (PendingCallback) message.obj;
        Object result;
        // The result is read under the callback's lock. A callback whose result was cleared by
        // cancel is not delivered, and every path ends by marking it finished and cancelling it.
        synchronized (pendingCallback) {
            result = pendingCallback.result;
            if (pendingCallback.finished) {
                pendingCallback.toString();
            }
        }
        if (result != null) {
            pendingCallback.deliver();
        }
        synchronized (pendingCallback) {
            pendingCallback.finished = true;
        }
        pendingCallback.cancel();
    }
}
