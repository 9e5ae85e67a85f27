/*
 * Updates the tracker's shared exposure state. adUnitExposures counts nested begins per unit,
 * adUnitStartTimes keeps each unit's first begin time, and exposureEndTime holds when the first
 * currently active unit began. These maps are read and written without locking, so tasks for one
 * tracker must not run at the same time.
 */
package app.measurement;

/**
 * Begins (mode 1) or ends (mode 0) the exposure of one ad unit on the worker thread. Nested
 * begins of the same unit are counted; the exposure is logged when the last one ends.
 */
public final class AdUnitExposureTask implements Runnable {
    public final AdExposureTracker tracker;
    public final String adUnitId;
    public final long timestamp;
    public final int mode;

    public AdUnitExposureTask(AdExposureTracker tracker, String adUnitId, long timestamp, int mode) {
        this.tracker = tracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
        this.mode = mode;
    }

    @Override
    public final void run() {
        AdExposureTracker tracker = this.tracker;
        tracker.clearCache();
        Integer count = (Integer) tracker.adUnitExposures.get(adUnitId);
        if (mode == 1) {
            // The shared window opens with the first active unit.
            if (tracker.adUnitStartTimes.isEmpty()) {
                // exposureEndTime takes the begin time of the first active unit, and the overall
                // duration is measured from it when the last unit ends.
                tracker.exposureEndTime = timestamp;
            }
            if (count != null) {
                tracker.adUnitExposures.put(adUnitId, count + 1);
            } else {
                tracker.adUnitExposures.put(adUnitId, 1);
                // Only the first begin stores a start time; nested begins just raise the count.
                // Begin "u" at 100, begin "u" at 150, end at 200 (count 2 to 1), then end at 300
                // logs 300 - 100 = 200.
                tracker.adUnitStartTimes.put(adUnitId, timestamp);
            }
            return;
        }
        // Ending a unit that was never begun only logs an error and changes no state.
        if (count == null) {
            tracker.getServiceBridge().errorLimiter.logWithArg(adUnitId, "Call to endAdUnitExposure for unknown ad unit id");
            return;
        }
        if (count > 1) {
            tracker.adUnitExposures.put(adUnitId, count - 1);
            return;
        }
        tracker.adUnitExposures.remove(adUnitId);
        Long start = (Long) tracker.adUnitStartTimes.remove(adUnitId);
        AppEventRecord screen = tracker.getCache().getCurrentScreen(false);
        if (start != null) {
            tracker.logAdUnitExposure(adUnitId, timestamp - start, screen);
        }
        // The overall exposure is logged only once no unit is left active, and the window resets
        // to 0 for the next begin.
        if (tracker.adUnitStartTimes.isEmpty()) {
            tracker.logAdExposure(timestamp - tracker.exposureEndTime, screen);
            tracker.exposureEndTime = 0L;
        }
    }
}
