/*
 * A single shared instance lives in SYSTEM; the private constructor prevents any other instance
 * from being created.
 */
package app.time;

/**
 * The system clock: wall-clock time from System.currentTimeMillis, elapsed time from
 * SystemClock.elapsedRealtime.
 */
public final class ClockSource implements TimeSource {
    public static final ClockSource SYSTEM = new ClockSource();

    private ClockSource() {
    }
}
