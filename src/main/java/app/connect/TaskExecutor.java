/*
 * Binder that carries the ConnectionClient and the number of the attempt it belongs to; client can
 * be reassigned, while attempt is fixed.
 */
package app.connect;

import android.os.Binder;

/**
 * Callback binder handed to the service broker with one connection attempt.
 */
public final class TaskExecutor extends Binder {
    public ConnectionClient client;
    public final int attempt;

    public TaskExecutor(ConnectionClient client, int attempt) {
        this.client = client;
        this.attempt = attempt;
    }
}
