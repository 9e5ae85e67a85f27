package app.tasks;

import ads.billing.TopicOperationQueue;

import app.cert.ConnectionResult;
import app.measurement.ConsentSettings;
import app.measurement.MeasurementManager;

/**
 * A posted notification; kind picks what it does. 20: report a connection result (payload) to
 * the operation queue (target). 25: start the measurement manager (target) with its settings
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
            case 20:
                ((TopicOperationQueue) target).notifyOperation((ConnectionResult) payload);
                return;
            default:
                ((MeasurementManager) target).start((ConsentSettings) payload);
        }
    }
}
