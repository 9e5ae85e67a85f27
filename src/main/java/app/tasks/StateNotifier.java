/*
 * Dispatches one of three unrelated actions from a single Runnable, chosen by kind. target and
 * payload are cast to the types that kind expects, so a mismatched pair throws ClassCastException
 * when the notifier runs.
 */
package app.tasks;

import android.os.Looper;

import ads.billing.TopicOperationQueue;

import app.cert.ConnectionResult;
import app.measurement.ConsentSettings;
import app.measurement.MeasurementManager;
import app.measurement.ScheduledTask;
import app.measurement.ServiceProvider;

/**
 * A posted notification; kind picks what it does. 20: report a connection result (payload) to
 * the operation queue (target). 24: run a delayed measurement task (target) of its owner
 * (payload). 25: start the measurement manager (target) with its settings
 * (payload).
 */
public final class StateNotifier implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public StateNotifier(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The connection result is passed to the operation queue as given, with no check
            // beforehand.
            case 20:
                ((TopicOperationQueue) target).notifyOperation((ConnectionResult) payload);
                return;
            case 24: {
                // A delayed measurement task (target) of the owner (payload) is due. It runs off the
                // main thread, and only if it was not cancelled in the meantime.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ((ServiceProvider) payload).getEventStore().executeOnWorker(this);
                    // On the main thread the notifier re-posts itself to the owner's worker and
                    // returns; it then runs again there with the same kind and fields.
                    return;
                }
                ScheduledTask task = (ScheduledTask) target;
                boolean scheduled = task.scheduledAt != 0;
                // scheduledAt is cleared before the task runs, so a second dispatch of the same
                // notifier finds 0 and skips the task.
                task.scheduledAt = 0;
                if (scheduled) {
                    task.run();
                }
                return;
            }
            // Every kind other than 20 and 24 lands here, not only 25.
            default:
                ((MeasurementManager) target).start((ConsentSettings) payload);
        }
    }
}
