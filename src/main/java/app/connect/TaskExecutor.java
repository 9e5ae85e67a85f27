package app.connect;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Callback binder handed to the service broker with one connection attempt. When the service has
 * started, the result is posted to the client's handler as message 1 for that attempt.
 */
public final class TaskExecutor extends Binder {
    public ConnectionClient client;
    public final int attempt;

    public TaskExecutor(ConnectionClient client, int attempt) {
        this.client = client;
        this.attempt = attempt;
    }

    public final void onPostInitComplete(int statusCode, IBinder service, Bundle extras) {
        ConnectionClient connectionClient = client;
        ServiceValidationTask task = new ServiceValidationTask(connectionClient, statusCode, service, extras);
        connectionClient.handler.sendMessage(connectionClient.handler.obtainMessage(1, attempt, -1, task));
        // One result per attempt.
        client = null;
    }
}
