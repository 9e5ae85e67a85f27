/*
 * Relays Android service binding callbacks to a ConnectionClient. On connect, it stores a broker
 * proxy for the binder under the client's remoteLock, then posts message 7 with the request id and
 * a ClientAccountTask to the client's handler. On disconnect, it clears that proxy under the same
 * lock and posts message 6.
 */
package app.connect;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;

public final class ClientServiceConnection implements ServiceConnection {
    public final ConnectionClient client;
    public final int requestId;

    public ClientServiceConnection(ConnectionClient client, int requestId) {
        this.client = client;
        this.requestId = requestId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // A null binder only triggers a state-change notification; no proxy is stored and no
        // message is posted.
        if (service == null) {
            ConnectionClient.notifyStateChange(this.client);
            return;
        }
        synchronized (this.client.remoteLock) {
            ConnectionClient client = this.client;
            IInterface iInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A local interface is reused only when it already is a GmsServiceBrokerProxy;
            // otherwise the raw binder is wrapped in a new proxy.
            if ((iInterface == null) || !(iInterface instanceof GmsServiceBrokerProxy)) {
                client.remoteClient = new GmsServiceBrokerProxy(service);
            } else {
                client.remoteClient = (GmsServiceBrokerProxy) iInterface;
            }
        }
        ConnectionClient connectionClient = this.client;
        int i = this.requestId;
        connectionClient.getClass();
        ClientAccountTask clientAccountTask = new ClientAccountTask(connectionClient, 0);
        Handler handler = connectionClient.handler;
        // arg1 carries the request id and arg2 is -1, so the handler can match the reply to the
        // bind request.
        Message obtainMessage = handler.obtainMessage(7, i, -1, clientAccountTask);
        handler.sendMessage(obtainMessage);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // The proxy is cleared before message 6 is posted, so the handler never sees a stale
        // remoteClient.
        synchronized (this.client.remoteLock) {
            this.client.remoteClient = null;
        }
        ConnectionClient connectionClient = this.client;
        int i = this.requestId;
        Handler handler = connectionClient.handler;
        Message obtainMessage = handler.obtainMessage(6, i, 1);
        handler.sendMessage(obtainMessage);
    }
}
