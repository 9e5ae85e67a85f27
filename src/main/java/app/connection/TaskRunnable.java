/*
 * Casts its target to the type its kind needs, so an instance built with the wrong kind of target
 * throws ClassCastException when it runs.
 */
package app.connection;

import app.cert.ConnectionResult;
import app.connect.ScopedGmsClient;

/**
 * Work posted to the connection handler. Kind 0: a sign-in with no scopes ends as
 * sign-in-required (4). Kind 1: a controller handles its connection. Kind 2: a controller's
 * client disconnects after a sign-out.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1 takes the sign-out path, which expects an ApiHolder as its
        // target.
        switch (kind) {
            case 0:
                ((SignInCallbacks) target).client.notifyOperation(new ConnectionResult(4));
                return;
            case 1:
                ((ApiConnectionController) target).handleConnected();
                return;
            default:
                ScopedGmsClient client = ((ApiHolder) target).client.apiClient;
                // The message is the client's class name followed by the sign-out reason.
                client.setConnectionPrefix(client.getClass().getName() + " disconnecting because it was signed out.");
        }
    }
}
