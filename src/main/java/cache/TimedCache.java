/*
 * Looks up values by key and expires them lazily: an entry older than the lifetime is removed by
 * the read that finds it.
 */
package cache;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import task.TaskTarget;

/** A cache whose entries are dropped once they are older than the given time. */
public final class TimedCache implements TaskTarget {
    private final long lifetimeMillis;
    private final HashMap<Object, Object[]> entries = new HashMap<>();

    public TimedCache(long duration, TimeUnit unit) {
        // Converted once to milliseconds, e.g. 5 MINUTES becomes 300000.
        this.lifetimeMillis = unit.toMillis(duration);
    }

    @Override
    public synchronized Object apply(Object key) {
        // Each entry holds the value at index 0 and its store time from elapsedRealtime at index
        // 1.
        Object[] entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, and an age
        // exactly equal to the lifetime already counts as expired.
        if (SystemClock.elapsedRealtime() - (Long) entry[1] >= lifetimeMillis) {
            entries.remove(key);
            return null;
        }
        return entry[0];
    }
}
