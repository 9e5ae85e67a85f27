/*
 * Base for work that runs once after a delay on the main thread. schedule cancels any pending
 * post, records the wall-clock time in scheduledAt and posts the StateNotifier after delayMs.
 * cancel clears scheduledAt and removes the post. All instances share one static handler bound to
 * the main looper.
 */
package app.measurement;

import android.os.Handler;

import com.google.android.gms.internal.measurement.aeentswzoljhhvl_2;

import app.tasks.StateNotifier;
import app.time.ClockSource;
import app.util.Preconditions;

public abstract class ScheduledTask {
    public final StateNotifier runnable;
    public final ServiceProvider owner;
    public volatile long scheduledAt;
    // Main-looper handler shared by all scheduled tasks, created on first use
    public static volatile aeentswzoljhhvl_2 handler;

    public ScheduledTask(ServiceProvider owner) {
        super();
        Preconditions.checkNotNull(owner);
        this.owner = owner;
        // This StateNotifier, built from this task, 24 and the owner, is the object actually
        // posted and removed, so schedule and cancel must both use this same instance.
        this.runnable = new StateNotifier(this, 24, owner);
    }

    public abstract void run();

    public final void cancel() {
        this.scheduledAt = 0L;
        this.getHandler().removeCallbacks(this.runnable);
    }

    public final void schedule(long delayMs) {
        this.cancel();
        // A negative delay only cancels: scheduledAt stays 0 and nothing is posted.
        if (delayMs < 0L) return;
        ClockSource clock = (ClockSource) this.owner.getAppMeasurement();
        clock.getClass();
        this.scheduledAt = System.currentTimeMillis();
        // postDelayed returns false when the message cannot be queued. scheduledAt is still set in
        // that case, and the failure is logged with the delay.
        if (this.getHandler().postDelayed(this.runnable, delayMs)) return;
        this.owner.getServiceBridge().errorLimiter.logWithArg(delayMs, "Failed to schedule delayed post. time");
    }

    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        // Double-checked locking on the class; the volatile field makes the handler created here
        // visible to other threads.
        synchronized (ScheduledTask.class) {
            if (ScheduledTask.handler == null) {
                ScheduledTask.handler = new aeentswzoljhhvl_2(owner.getContext().getMainLooper());
            }
            return ScheduledTask.handler;
        }
    }
}
