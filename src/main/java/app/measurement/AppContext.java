/*
 * Service-dependent work goes through runWithService: it runs at once when service is set, and is
 * queued otherwise. onServiceConnected installs a service and runs the queue in arrival order,
 * while reconnect clears the service so later work queues again. pendingTasks is a plain ArrayList
 * with no locking, so these calls must all happen on one thread.
 */
package app.measurement;

import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Client side of the measurement service. Work that needs the service runs at once while one is
 * bound, and otherwise waits in pendingTasks until a service connects.
 */
public final class AppContext extends InitGuardedComponent {
    /**
     * Null while nothing is bound; that null is what sends work to pendingTasks.
     */
    public IMeasurementService service;
    public final ServiceHost connection;
    public final List<Runnable> pendingTasks = new ArrayList<>();

    public AppContext(MeasurementManager manager) {
        super(manager);
        this.connection = new ServiceHost(this);
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }

    /** True when the bound service lives in another process. */
    public final boolean isRemote() {
        IMeasurementService current = service;
        if (current == null) {
            return false;
        }
        IBinder binder = current.asBinder();
        // A local Binder means the service object is in this process, and anything else counts as
        // remote; a null binder counts as not remote.
        return binder != null && !(binder instanceof Binder);
    }

    public final void runWithService(Runnable task) {
        clearCache();
        if (service != null) {
            // The task runs synchronously on the caller's thread, before runWithService returns.
            task.run();
        } else {
            pendingTasks.add(task);
        }
    }

    public final void runTask(Runnable task) {
        runWithService(task);
    }

    /** Asks the service to refresh the app's state; needs a bound service like any other call. */
    public final void requestUpdate(boolean force) {
        clearCache();
        checkInitialized();
        runWithService(new ServiceRunnable(this, 1));
    }

    /** Called after each call to the service. */
    public final void onServiceUsed() {
        clearCache();
    }

    /** Drops the lost service; queued work waits for the next connection. */
    public final void reconnect() {
        clearCache();
        // After this, runWithService queues every task until onServiceConnected runs; work already
        // queued stays queued.
        service = null;
        getServiceBridge().verboseLimiter.log("Measurement service is not bound; work waits for the next connection");
    }

    /** Installs a newly bound service and runs the work that waited for it. */
    public final void onServiceConnected(IMeasurementService connected) {
        clearCache();
        service = connected;
        // Copying and clearing first lets a task that calls reconnect and queues new work during
        // the loop leave that work in pendingTasks for the next connection. It also means the loop
        // never iterates the list being changed.
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
