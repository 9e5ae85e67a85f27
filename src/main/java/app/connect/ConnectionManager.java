/*
 * Singleton that lets clients share service bindings. bindService looks up a
 * ServiceConnectionStatus by ConnectionKey, creating and binding one on first use, and adds the
 * caller's ServiceConnection to it. unbindService removes the caller and, once no callers remain,
 * queues message 0 carrying the key on handler. A later bindService for the same key removes that
 * queued message. Every access to connections is synchronized on the map itself, and
 * ServiceConnectionStatus also locks that map in its callbacks.
 */
package app.connect;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;

import callback.ConnectionManagerCallback;
import com.google.android.gms.internal.ads.bctnojgypwscxjn;
import stats.ConnectionTracker;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ConnectionManager {
    public static ConnectionManager instance;
    public static HandlerThread sHandlerThread;
    /**
     * Guards the creation of both instance and sHandlerThread.
     */
    public static final Object sLock = new Object();
    /**
     * Set to 5000 ms; unbindService uses it as the delay of message 0 after the last client
     * leaves.
     */
    public final long bindTimeoutMs;
    /**
     * Maps each ConnectionKey to its ServiceConnectionStatus and also serves as the lock for all
     * binding state.
     */
    public final HashMap connections;
    public final Context context;
    public volatile bctnojgypwscxjn handler;
    public final ConnectionTracker availabilityChecker;
    /**
     * Starts as null; bindService falls back to it when the caller passes no executor.
     */
    public volatile Executor executor;
    /**
     * Set to 300000 ms; ServiceConnectionStatus.bind uses it as the delay of message 1 after a
     * successful bind.
     */
    public final long unbindDelayMs;

    /**
     * The first call fixes the application context and main looper; the contexts of later callers
     * are ignored.
     */
    public static ConnectionManager getInstance(Context context2) {
        synchronized (sLock) {
            if (instance == null) {
                instance = new ConnectionManager(context2.getApplicationContext(), context2.getMainLooper());
            }
        }
        return instance;
    }

    /**
     * Creates and starts the thread once, with priority 9, and returns the same thread on every
     * later call.
     */
    public static HandlerThread getHandlerThread() {
        synchronized (sLock) {
            HandlerThread handlerThread = sHandlerThread;
            if (handlerThread != null) {
                return handlerThread;
            }
            HandlerThread handlerThread2 = new HandlerThread("GoogleApiHandler", 9);
            sHandlerThread = handlerThread2;
            handlerThread2.start();
            return sHandlerThread;
        }
    }

    public ConnectionManager(Context context2, Looper looper) {
        this.connections = new HashMap();
        ConnectionManagerCallback connectionManagerCallback = new ConnectionManagerCallback(this);
        this.context = context2.getApplicationContext();
        this.handler = new bctnojgypwscxjn(looper, connectionManagerCallback, 3);
        this.availabilityChecker = ConnectionTracker.getInstance();
        this.bindTimeoutMs = 5000;
        this.unbindDelayMs = 300000;
        this.executor = null;
    }

    /**
     * Returns the bound flag of the key's status, which reflects the most recent bind attempt.
     * Example: the first client for key K creates a status, binds it and gets the bind result
     * back. A second client for K is sent onServiceConnected at once with the cached name and
     * binder when state is 1. It starts a fresh bind when state is 2. When state is 3 it is only
     * added, to be told when the connection arrives.
     */
    public final boolean bindService(ConnectionKey connectionKey, ClientServiceConnection clientServiceConnection, String str, Executor executor2) {
        boolean z;
        synchronized (this.connections) {
            ServiceConnectionStatus serviceConnectionStatus = (ServiceConnectionStatus) this.connections.get(connectionKey);
            if (executor2 == null) {
                executor2 = this.executor;
            }
            if (serviceConnectionStatus == null) {
                serviceConnectionStatus = new ServiceConnectionStatus(this, connectionKey);
                // The status is put into connections only after bind returns. The whole block
                // holds the connections lock, so connection callbacks, which take the same lock,
                // wait until the status is registered.
                serviceConnectionStatus.callbacks.put(clientServiceConnection, clientServiceConnection);
                serviceConnectionStatus.bind(str, executor2);
                this.connections.put(connectionKey, serviceConnectionStatus);
            } else {
                // Cancels a queued message 0 for this key, so a client that arrives within the
                // delay after the last unbind reuses the existing status.
                this.handler.removeMessages(0, connectionKey);
                if (serviceConnectionStatus.callbacks.containsKey(clientServiceConnection)) {
                    // Binding the same ServiceConnection twice for one key is rejected.
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=".concat(connectionKey.toString()));
                }
                serviceConnectionStatus.callbacks.put(clientServiceConnection, clientServiceConnection);
                int i = serviceConnectionStatus.state;
                if (i == 1) {
                    clientServiceConnection.onServiceConnected(serviceConnectionStatus.componentName, serviceConnectionStatus.binder);
                } else if (i == 2) {
                    serviceConnectionStatus.bind(str, executor2);
                }
            }
            z = serviceConnectionStatus.bound;
        }
        return z;
    }

    /**
     * Rebuilds the key from the two strings and the flag. It must match the bind-time key under
     * the HashMap's equals and hashCode rules, or the lookup finds nothing and throws.
     */
    public final void unbindService(String str, String str2, ClientServiceConnection clientServiceConnection, boolean z) {
        ConnectionKey connectionKey = new ConnectionKey(str, str2, z);
        synchronized (this.connections) {
            ServiceConnectionStatus serviceConnectionStatus = (ServiceConnectionStatus) this.connections.get(connectionKey);
            if (serviceConnectionStatus == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: ".concat(connectionKey.toString()));
            } else if (serviceConnectionStatus.callbacks.containsKey(clientServiceConnection)) {
                serviceConnectionStatus.callbacks.remove(clientServiceConnection);
                if (serviceConnectionStatus.callbacks.isEmpty()) {
                    // Only the removal of the last client queues message 0, with the key as its
                    // object, after bindTimeoutMs.
                    this.handler.sendMessageDelayed(this.handler.obtainMessage(0, connectionKey), this.bindTimeoutMs);
                }
            } else {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=".concat(connectionKey.toString()));
            }
        }
    }
}
