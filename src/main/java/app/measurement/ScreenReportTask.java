/*
 * Posts one screen report for a ScreenReporter as a Runnable, carrying the screen, its previous
 * screen, two event times and a forced flag. run() reports the screen and then, unless the
 * SKIP_EVENT_TIME_UPDATE flag is set, records eventTime as the last event time. It then sends the
 * report against previousEventTime and finally notifies the reporter about the previous screen.
 * The steps run in this fixed order, so the report and notification see the updated event time.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.emxnfxqvtqyiyne_2;

public final class ScreenReportTask implements Runnable {
    public final ConsentState previousScreen;
    public final boolean forced;
    public final ScreenReporter owner;
    public final long eventTime;
    public final long previousEventTime;
    public final ConsentState screen;

    public ScreenReportTask(final ScreenReporter owner, final ConsentState screen, final long eventTime, final long previousEventTime, final boolean forced, final ConsentState previousScreen) {
        this.screen = screen;
        this.eventTime = eventTime;
        this.previousEventTime = previousEventTime;
        this.forced = forced;
        this.previousScreen = previousScreen;
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.reportScreen(this.screen);
        emxnfxqvtqyiyne_2.do_();
        // The flag is read with a null first argument each time the task runs, so a config change
        // made before it runs takes effect.
        if (!this.owner.getConfig().getBoolean(null, ConfigFlags.SKIP_EVENT_TIME_UPDATE)) {
            this.owner.updateLastEventTime(false, this.eventTime);
        }
        // The fourth argument is always true here, while forced passes through unchanged.
        ScreenReporter.sendScreenReport(this.owner, this.screen, this.previousEventTime, true, this.forced);
        ScreenReporter.notifyPreviousScreen(this.owner, this.screen, this.previousScreen);
    }
}
