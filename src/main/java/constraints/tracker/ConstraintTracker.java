package constraints.tracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import app.broadcast.IncludedLayouts;

import util.concurrent.Marker;

import listener.ConstraintListener;

import app.logging.DebugLogger;

import tasks.StateNotifier;

/**
 * Holds the current state of a constraint and notifies its listeners when it changes.
 */
public abstract class ConstraintTracker {
    static {
        DebugLogger.tag("ConstraintTracker");
    }

    // Current state of the constraint being tracked.
    public Object state;

    public ConstraintTracker(Context context, Marker taskExecutor) {
        // Reference to the application context to avoid leaking memory.
        appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    // Guards the state and the listeners.
    public final Object lock = new Object();

    public static final int DEFAULT_STATE = 0;

    // Set of all observers for this constraint.
    public final LinkedHashSet listeners = new LinkedHashSet<>();

    // Reference to the application context to avoid leaking memory.
    public final Context appContext;

    // Supplies the executor the listeners are notified on.
    public final Marker taskExecutor;

    /**
     * Sets the new {@code state} and notifies all {@link ConstraintListener}s when it changed.
     *
     * @param state The new state.
     */
    public final void setState(Object state) {
        synchronized (lock) {
            // Equal states, by reference or by equals, are ignored, so listeners hear only real
            // changes.
            if (this.state == state
                    || (this.state != null && this.state.equals(state))) {
                return;
            }
            this.state = state;
            // Copy the observers to avoid concurrent modification.
            final ArrayList listenersList = new ArrayList<>(listeners);
            ((Executor) ((IncludedLayouts) taskExecutor).mainThreadExecutor).execute(
                new StateNotifier(this, 7, listenersList));
        }
    }

    public abstract Object getCurrentState();

    /**
     * Starts listening for changes.
     */
    public abstract void startTracking();

    /**
     * Stops listening for changes.
     */
    public abstract void stopTracking();

    /**
     * Removes a previously added {@link ConstraintListener}. Stops tracking if there are
     * no longer any listeners.
     *
     * @param listener The listener to remove.
     */
    public final void removeListener(ConstraintListener listener) {
        synchronized (lock) {
            // Tracking stops only when this call removed the last listener. Removing an absent
            // listener never stops it. stopTracking runs while holding the lock.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }
}
