/*
 * Runs one deferred call: run casts owner to ApiConnectionController and calls
 * handleConnectionSuspended with value, whatever kind holds, so an owner of any other class makes
 * run throw ClassCastException.
 */
package app.dispatch;

import app.connection.ApiConnectionController;

/**
 * Carries an int to the handler thread: kind 2, the only one posted, reports a suspended
 * connection with that cause to the controller.
 */
public final class IntArgRunnable implements Runnable {
    public final Object owner;
    public final int value;
    public final int kind;

    public IntArgRunnable(Object owner, int value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ApiConnectionController) owner).handleConnectionSuspended(value);
    }
}
