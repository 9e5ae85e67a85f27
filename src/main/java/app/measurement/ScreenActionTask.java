/*
 * Runs one screen-manager operation on a worker, chosen by actionCode: 0 applies the payload, 1
 * removes it, 2 adds it, 3 enqueues it and 4 cancels it. Any other code applies and then removes
 * it. Every branch calls prepare() on the target's screen manager first. The default branch and
 * case 3 also clear the event store cache and refresh before acting, and they require a non-empty
 * payload appId.
 */
package app.measurement;

import app.util.Preconditions;

public final class ScreenActionTask implements Runnable {
    public final ConditionalProperty payload;
    public final int actionCode;
    public final Host target;

    public ScreenActionTask(final Host target, final ConditionalProperty payload, final int actionCode) {
        this.actionCode = actionCode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Fields are copied into locals once so that every branch works on the same payload and
        // target.
        final ConditionalProperty payload = this.payload;
        final Host target = this.target;
        ScreenManager screenManager;
        switch (actionCode) {
            // Unlisted codes take this path. The cache clear and refresh come before the appId
            // check, so they run even when the check then fails.
            default: {
                target.screenManager.prepare();
                screenManager = target.screenManager;
                screenManager.getEventStore().clearCache();
                screenManager.refresh();
                Preconditions.checkNotEmpty(payload.appId);
                // apply runs before remove on the same payload, so its effect is made before the
                // payload is dropped.
                screenManager.apply(payload);
                screenManager.remove(payload);
                return;
            }
            case 0: {
                screenManager = target.screenManager;
                screenManager.prepare();
                screenManager.apply(payload);
                return;
            }
            case 1: {
                screenManager = target.screenManager;
                screenManager.prepare();
                screenManager.remove(payload);
                return;
            }
            case 2: {
                target.screenManager.prepare();
                target.screenManager.add(payload);
                return;
            }
            // Case 3 follows the default path up to the appId check, but it enqueues the payload
            // instead of applying and removing it.
            case 3: {
                target.screenManager.prepare();
                screenManager = target.screenManager;
                screenManager.getEventStore().clearCache();
                screenManager.refresh();
                Preconditions.checkNotEmpty(payload.appId);
                screenManager.enqueue(payload);
                return;
            }
            case 4: {
                target.screenManager.prepare();
                target.screenManager.cancel(payload);
                return;
            }
        }
    }
}
