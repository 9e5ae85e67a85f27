/*
 * Keeps a ScreenReporter and the TriggerUri it was registering, typed as Object and cast back in
 * onFailure. On failure it resets the reporter's registration state and puts the trigger back, so
 * the trigger is tried again later.
 */
package callback;

import app.measurement.ScreenReporter;
import app.measurement.TriggerUri;

/** Outcome of registering one trigger URI for a {@link ScreenReporter}. */
public final class TriggerUriCallback {
    public final Object reporter;
    public final Object trigger;

    public TriggerUriCallback(ScreenReporter reporter, TriggerUri trigger) {
        this.reporter = reporter;
        this.trigger = trigger;
    }

    /** The trigger goes back to the queue, the backoff doubles and the next registration starts. */
    public final void onFailure(Throwable error) {
        ScreenReporter screenReporter = (ScreenReporter) reporter;
        screenReporter.clearCache();
        screenReporter.registeringTrigger = false;
        // Each failure doubles the wait, e.g. 2 becomes 4 and then 8; nothing in this class resets
        // it.
        screenReporter.triggerBackoff *= 2;
        screenReporter.getServiceBridge().warnLimiter.logWithArgs(((TriggerUri) trigger).uri, "registerTrigger failed. uri", error);
        screenReporter.pendingTriggers.offer((TriggerUri) trigger);
    }
}
