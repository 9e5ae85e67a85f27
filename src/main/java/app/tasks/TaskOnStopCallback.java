package app.tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import app.connection.LifecycleHost;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Lifecycle callback that cancels the registered task listeners when its host stops.
 */
public final class TaskOnStopCallback extends LifecycleCallback {
    /**
     * Holds weak references, so registration never keeps a listener alive; cleared entries are
     * skipped.
     */
    public final ArrayList listeners = new ArrayList();

    public TaskOnStopCallback(LifecycleHost lifecycleHost) {
        super(lifecycleHost);
        lifecycleHost.addCallback("TaskOnStopCallback", this);
    }

    /**
     * Registers a listener to be cancelled on stop; it is held weakly.
     */
    public final void addListener(TaskListenerAdapter listener) {
        synchronized (listeners) {
            listeners.add(new WeakReference(listener));
        }
    }

    @Override
    public final void else_() {
        // Cancels every listener still reachable, then empties the list, so each registration is
        // cancelled at most once.
        synchronized (listeners) {
            for (Object entry : listeners) {
                CompletionListener listener = (CompletionListener) ((WeakReference) entry).get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            listeners.clear();
        }
    }
}
