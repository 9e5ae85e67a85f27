/*
 * Cleans up after a request task completes, whatever the outcome. It removes the request's id from
 * the owner's pending map under that map's lock, then cancels the scheduled timeout job.
 */
package app.gcm;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import app.tasks.OnCompleteListener;
import app.tasks.Task2;

public final class TimeoutCanceller implements OnCompleteListener {
    public final GcmRpcClient owner;
    public final String requestId;
    public final ScheduledFuture timeout;

    public TimeoutCanceller(GcmRpcClient gcmRpcClient, String str, ScheduledFuture scheduledFuture) {
        this.owner = gcmRpcClient;
        this.requestId = str;
        this.timeout = scheduledFuture;
    }

    @Override
    public final void onComplete(Task2 task2) {
        GcmRpcClient gcmRpcClient = this.owner;
        String str = this.requestId;
        Future future = this.timeout;
        synchronized (gcmRpcClient.pendingRequests) {
            gcmRpcClient.pendingRequests.remove(str);
        }
        // Passing false lets a timeout job that is already running finish uninterrupted.
        future.cancel(false);
    }
}
