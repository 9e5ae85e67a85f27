/*
 * Runs on the connection manager's handler and acts on one entry of its connections map per
 * message. Message 0 drops an entry with no remaining callbacks, unbinding it first if it is
 * bound. Message 1 gives up on an entry that is still binding by reporting a disconnect. Both take
 * the map's lock, so they are serialized with every other holder of that lock.
 */
package callback;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

import app.connect.ConnectionKey;
import app.connect.ConnectionManager;
import app.connect.ServiceConnectionStatus;

/**
 * Handles the connection manager's delayed messages, keyed by a ConnectionKey: 0 unbinds a
 * service nobody uses any more, 1 ends a bind that has not connected in time.
 */
public final class ConnectionManagerCallback implements Handler.Callback {
    public final ConnectionManager manager;

    public ConnectionManagerCallback(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0: {
                synchronized (manager.connections) {
                    ConnectionKey key = (ConnectionKey) message.obj;
                    ServiceConnectionStatus status = (ServiceConnectionStatus) manager.connections.get(key);
                    // An entry that has callbacks again when the message runs is kept, so a late
                    // unbind never cuts a connection that is back in use.
                    if (status != null && status.callbacks.isEmpty()) {
                        if (status.bound) {
                            // Cancels any pending message 1 posted with status.config as its
                            // object, so no timeout fires for an entry that is being dropped.
                            manager.handler.removeMessages(1, status.config);
                            manager.availabilityChecker.unbindService(manager.context, status);
                            status.bound = false;
                            status.state = 2;
                        }
                        // The entry leaves the map whether or not it was bound.
                        manager.connections.remove(key);
                    }
                }
                return true;
            }
            case 1: {
                synchronized (manager.connections) {
                    ConnectionKey key = (ConnectionKey) message.obj;
                    ServiceConnectionStatus status = (ServiceConnectionStatus) manager.connections.get(key);
                    // Still binding: the bind is given up as a disconnect.
                    if (status != null && status.state == 3) {
                        ComponentName name = status.componentName;
                        if (name == null) {
                            // String.valueOf turns a null packageName into the text null instead
                            // of throwing.
                            name = new ComponentName(String.valueOf(key.packageName), "unknown");
                        }
                        status.onServiceDisconnected(name);
                    }
                }
                return true;
            }
            default:
                // Returning false lets Handler pass other message kinds on to its own
                // handleMessage.
                return false;
        }
    }
}
