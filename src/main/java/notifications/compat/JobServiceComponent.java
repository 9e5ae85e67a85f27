/*
 * Builds the component name that points scheduled jobs at WorkManager's SystemJobService for this
 * app's package.
 */
package notifications.compat;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import app.logging.DebugLogger;

public final class JobServiceComponent {

  public static final int NO_FLAGS = 0;

  public final ComponentName serviceComponent;

  static {
    // Runs once when the class loads, before any instance exists.
    DebugLogger.tag("SystemJobInfoConverter");
  }

  public JobServiceComponent(Context context) {
    // The component's package is taken from the application context, whatever kind of context the
    // caller passes in.
    context = context.getApplicationContext();
    serviceComponent = new ComponentName(context, SystemJobService.class);
  }
}
