/*
 * Turns ad-unit visibility timing into logged events. beginAdUnitExposure and endAdUnitExposure
 * validate the id and hand the work to a worker task. processExposures reports, for each tracked
 * ad unit, the time since its stored start, and, if any unit is tracked, the overall time since
 * exposureEndTime. It then resets every start time and exposureEndTime to the given timestamp, so
 * each report covers only the interval since the previous one. An event is logged only when there
 * is a current screen and the duration is at least 1000 ms.
 */
package app.measurement;

import android.os.Bundle;

import app.collection.ExposureMap;

public final class AdExposureTracker extends ServiceComponent {

  /**
   * Start of the current overall exposure interval; processExposures subtracts it from the
   * timestamp it is given, and updateAllExposures moves it only while at least one unit is
   * tracked.
   */
  public long exposureEndTime;
  public final ExposureMap adUnitExposures = new ExposureMap();
  /**
   * Maps each tracked ad unit id to the boxed Long timestamp from which its next reported duration
   * is measured.
   */
  public final ExposureMap adUnitStartTimes = new ExposureMap();

  public AdExposureTracker(MeasurementManager owner) {
    super(owner);
  }

  public final void logAdUnitExposure(String adUnitId, long durationMs, AppEventRecord screen) {
    if (screen == null) {
      getServiceBridge().verboseLimiter.log("Not logging ad unit exposure. No active activity");
      return;
    }
    // The boundary is inclusive: 999 ms is dropped with a verbose log, while 1000 ms is logged.
    if (durationMs < 1000) {
      getServiceBridge().verboseLimiter.logWithValue(durationMs, "Not logging ad unit exposure. Less than 1000 ms. exposure");
      return;
    }
    Bundle out = new Bundle();
    out.putString("_ai", adUnitId);
    out.putLong("_xt", durationMs);
    // Adds the screen's details to the same bundle before the event is written, so the event
    // carries both the exposure and the screen it happened on.
    BidiSyncCache.populateBundle(screen, out, true);
    getDatabase().logEvent(out, "am", "_xu");
  }

  public final void beginAdUnitExposure(long timestamp, String adUnitId) {
    if (adUnitId != null && adUnitId.length() != 0) {
      // Begin passes 1 as the task's last argument, where endAdUnitExposure passes 0; the work
      // happens on the worker, not on the calling thread.
      getEventStore().executeOnWorker(new AdUnitExposureTask(this, adUnitId, timestamp, 1));
      return;
    }
    getServiceBridge().errorLimiter.log("Ad unit id must be a non-empty string");
  }

  public final void updateAllExposures(long timestamp) {
    ExposureMap active = adUnitStartTimes;
    for (String adUnitId : (Iterable<String>) active.keySet()) {
      active.put(adUnitId, timestamp);
    }
    if (!active.isEmpty()) {
      exposureEndTime = timestamp;
    }
  }

  public final void processExposures(long timestamp) {
    AppEventRecord screen = getCache().getCurrentScreen(false);
    ExposureMap active = adUnitStartTimes;
    for (String adUnitId : (Iterable<String>) active.keySet()) {
      // Example: start 5000 and timestamp 7500 report 2500 ms for this unit; a start of 6800 would
      // give 700 ms, which logAdUnitExposure drops.
      Long start = (Long) active.getOrDefault(adUnitId, null);
      logAdUnitExposure(adUnitId, timestamp - start, screen);
    }
    if (!active.isEmpty()) {
      logAdExposure(timestamp - exposureEndTime, screen);
    }
    // Runs after all reports, so the next call measures from this timestamp rather than from the
    // old starts.
    updateAllExposures(timestamp);
  }

  public final void endAdUnitExposure(long timestamp, String adUnitId) {
    if (adUnitId != null && adUnitId.length() != 0) {
      getEventStore().executeOnWorker(new AdUnitExposureTask(this, adUnitId, timestamp, 0));
      return;
    }
    getServiceBridge().errorLimiter.log("Ad unit id must be a non-empty string");
  }

  public final void logAdExposure(long durationMs, AppEventRecord screen) {
    if (screen == null) {
      getServiceBridge().verboseLimiter.log("Not logging ad exposure. No active activity");
      return;
    }
    if (durationMs < 1000) {
      getServiceBridge().verboseLimiter.logWithValue(durationMs, "Not logging ad exposure. Less than 1000 ms. exposure");
      return;
    }
    Bundle out = new Bundle();
    out.putLong("_xt", durationMs);
    BidiSyncCache.populateBundle(screen, out, true);
    getDatabase().logEvent(out, "am", "_xa");
  }
}
