/*
 * Runs one of two deferred actions, chosen by which constructor built it. In state 0 it applies a
 * bundle as consent through a ScreenReporter, but only when the Google app id is empty, and
 * otherwise logs that the step is skipped. In state 1 it records an event on a ScreenTracker,
 * clears the tracker's current screen and posts a follow-up TaskRunnable to its context.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

/** Runs one of two deferred tasks, selected by {@link #state}. */
public final class TaskRunnable3 implements Runnable {
  public final long timestamp;
  public final Object arg1;
  public final Object arg2;
  /**
   * Fixed by the constructor to 0 or 1; run treats any non-zero value as the tracker form.
   */
  public final int state;

  public TaskRunnable3(ScreenReporter reporter, Bundle bundle, long timestamp) {
    this.state = 0;
    this.arg1 = reporter;
    this.arg2 = bundle;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    switch ((this.state)) {
      case 0:
        ScreenReporter reporter = (ScreenReporter) this.arg1;
        Bundle bundle = (Bundle) this.arg2;
        long timestamp = this.timestamp;
        String appId = reporter
            .getAppInfo().getGoogleAppId();
        // TextUtils.isEmpty treats both null and "" as empty, so either one lets the bundle be
        // applied.
        if (TextUtils.isEmpty(appId)) {
          reporter.setConsent(bundle, 0, timestamp);
          return;
        }
        reporter.getLog().info.log(
            "Using developer consent only; google app id found");
        return;
      default:
        ((ScreenTracker) this.arg2)
            .recordScreen((AppEventRecord) this.arg1, false, this.timestamp);
        ScreenTracker tracker = ((ScreenTracker) this.arg2);
        // Cleared only after recordScreen has run while it was still set.
        tracker.currentScreen = null;
        AppContext context = tracker.getContext();
        context.begin();
        context.check();
        context.post(new TaskRunnable(context, 3, null));
        return;
    }
  }

  public TaskRunnable3(ScreenTracker tracker, AppEventRecord event, long timestamp) {
    this.state = 1;
    this.arg1 = event;
    this.timestamp = timestamp;
    // arg1 holds the event and arg2 the tracker, the layout that run's default branch casts back.
    this.arg2 = tracker;
  }
}
