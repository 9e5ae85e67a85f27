/*
 * Holds an application Context with a wall clock and a monotonic clock, which BackendRegistry
 * copies into each BackendCreationContext it builds.
 */
package app.transport;

import android.content.Context;

import app.time.Clock;

public final class CreationContext {
  public final Context applicationContext;
  public final Clock wallClock;
  public final Clock monotonicClock;

  public CreationContext(
      Context applicationContext, Clock wallClock, Clock monotonicClock) {
    this.applicationContext = applicationContext;
    this.wallClock = wallClock;
    this.monotonicClock = monotonicClock;
  }
}
