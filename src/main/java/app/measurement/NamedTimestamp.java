/*
 * Pairs a name with the elapsed-realtime clock reading, in milliseconds since boot, taken when the
 * object is constructed.
 */
package app.measurement;

import android.os.SystemClock;

import app.time.ClockSource;

public final class NamedTimestamp {
  public final String name;
  public final long creationElapsedTime;

  public NamedTimestamp(ScreenManager screenManager, String name) {
    this.name = name;
    ((ClockSource) screenManager.getAppMeasurement()).getClass();
    creationElapsedTime = SystemClock.elapsedRealtime();
  }
}
