/*
 * Receives bind and unbind events for the measurement service. It checks that the binder carries
 * the measurement service interface, then passes the service or the disconnect to its AppContext
 * as tasks on the measurement worker.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Connection to the measurement service for one {@link AppContext}. */
public final class ServiceHost implements ServiceConnection {
    public final AppContext arg;

    public ServiceHost(AppContext client) {
        this.arg = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        IMeasurementService measurementService = binder == null ? null
                : (IMeasurementService) binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (measurementService == null) {
            arg.getServiceBridge().errorLimiter.logWithArg(name, "Bound service is not a measurement service");
            return;
        }
        // Both connect and disconnect go through the worker queue, so AppContext changes its
        // service state only on the worker thread.
        arg.getEventStore().executeOnWorker(() -> arg.onServiceConnected(measurementService));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        arg.getEventStore().executeOnWorker(new TaskRunnable(this, 4, name));
    }
}
