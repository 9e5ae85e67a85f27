/*
 * Packs one of two deferred calls into a Runnable, selected by kind. Kind 0, built by the
 * ScreenReporter constructor, applies a consent state and schedules follow-up work. Kind 1, built
 * by the ScreenTracker constructor, reports a screen change between two AppEventRecords. Both
 * store their target as an InitGuardedComponent and cast it back in run, so kind and target type
 * must match.
 */
package app.measurement;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final InitGuardedComponent target;
    public final Object second;
    public final Object first;
    public final long delayMs;
    public final boolean isRetry;

    public DispatchRunnable(ScreenReporter target, ConsentState first, long delayMs, boolean isRetry, ConsentState second) {
        super();
        this.kind = 0;
        this.first = first;
        this.delayMs = delayMs;
        this.isRetry = isRetry;
        this.second = second;
        this.target = target;
    }

    public DispatchRunnable(ScreenTracker target, AppEventRecord first, AppEventRecord second, long delayMs, boolean isRetry) {
        super();
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.delayMs = delayMs;
        this.isRetry = isRetry;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        InitGuardedComponent component = this.target;
        switch (type) {
            // Every kind other than 0 takes this branch. The last argument to logScreenChange is
            // always null.
            default: {
                ((ScreenTracker)component).logScreenChange((AppEventRecord)firstArg, (AppEventRecord)secondArg, this.delayMs, this.isRetry, null);
                return;
            }
            case 0: {
                ScreenReporter reporter = (ScreenReporter)component;
                ConsentState state = (ConsentState)firstArg;
                // The state is applied first, then an update is scheduled with the stored delay
                // and retry flag, and finally both stored states are handed to onConsentChanged.
                reporter.applyConsentState(state);
                ScreenReporter.scheduleConsentUpdate(reporter, state, this.delayMs, false, this.isRetry);
                ScreenReporter.onConsentChanged(reporter, state, (ConsentState)secondArg);
                return;
            }
        }
    }
}
