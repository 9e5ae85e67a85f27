/*
 * Stateless wrapper over Context binding, reached through the shared INSTANCE. The caller label
 * plays no part in binding, and the executor only chooses which Context overload runs.
 */
package stats;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/**
 * Binds and unbinds services for the connection manager.
 */
public final class ConnectionTracker {
    public static final ConnectionTracker INSTANCE = new ConnectionTracker();

    public static ConnectionTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Binds to the service the intent names; the caller's name is only a label. With an executor
     * the connection callbacks run on it.
     */
    public final boolean bindService(Context context, String caller, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        // The executor overload of Context.bindService exists only from API level 29, so passing a
        // non-null executor needs that level.
        if (executor != null) {
            return context.bindService(intent, flags, executor, connection);
        }
        return context.bindService(intent, connection, flags);
    }

    public final void unbindService(Context context, ServiceConnection connection) {
        // Unbinding a connection that is not bound makes Context throw IllegalArgumentException.
        context.unbindService(connection);
    }
}
