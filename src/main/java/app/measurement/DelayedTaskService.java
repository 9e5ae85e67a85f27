/*
 * Builds a timer object linked back to this service with a ScheduledDispatchTask and a start time,
 * forwards waitForResult to it, and lazily creates a Handler bound to the main looper; isDisabled
 * always returns false.
 */
package app.measurement;

import android.os.Looper;
import android.os.SystemClock;

import app.appid.AppIdHolder;
import properties.ConditionalUserProperty;
import app.time.ClockSource;

import com.google.android.gms.internal.ads.tpfkgqjsoklezee_2;

public final class DelayedTaskService extends InitGuardedComponent {
   public final com.google.android.gms.internal.ads.tpfkgqjsoklezee_2 timer;
   public final ConditionalUserProperty callback;
   public boolean enabled;
   public com.google.android.gms.internal.measurement.aeentswzoljhhvl_2 handler;
   public final AppIdHolder timeoutTask;

   public DelayedTaskService(MeasurementManager measurementManager) {
      super(measurementManager);
      this.enabled = true;
      this.timeoutTask = new AppIdHolder(11, this);
      tpfkgqjsoklezee_2 timer = new tpfkgqjsoklezee_2();
      timer.continue_ = this;
      timer.abstract_ = new ScheduledDispatchTask(timer, (MeasurementManager) this.pool, 0);
      ((ClockSource) this.getAppMeasurement()).getClass();
      // Both timer fields start from one elapsedRealtime reading, a monotonic clock since boot
      // that ignores wall-clock changes.
      timer.private_ = timer.package_ = SystemClock.elapsedRealtime();
      this.timer = timer;
      this.callback = new ConditionalUserProperty(this);
   }

   @Override
   public final boolean isDisabled() {
      return false;
   }

   public final boolean waitForResult(long time, boolean first, boolean second) {
      return this.timer.for_(time, first, second);
   }

   // Creates the main-thread handler on first use
   public final void ensureHandler() {
      // checkInitialized runs before the null check, so the handler is only created once the
      // component is initialized.
      this.checkInitialized();
      if (this.handler == null) {
         this.handler = new com.google.android.gms.internal.measurement.aeentswzoljhhvl_2(Looper.getMainLooper());
      }
   }
}
