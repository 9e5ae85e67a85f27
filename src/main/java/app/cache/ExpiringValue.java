/*
 * Derives three preference keys from one name, so the name "zoom" gives "zoom:start", "zoom:count"
 * and "zoom:value". clear resets the sample through the preferences of the BidiProtectedCache.
 */
package app.cache;

import android.content.SharedPreferences;

import app.measurement.BidiProtectedCache;

/**
 * A sampled value kept in preferences under three keys (when the sample started, how many values
 * were seen, the value kept), valid for timeToLive milliseconds.
 */
public final class ExpiringValue {
    public final Object store;
    public final String timestampKey;
    public final String countKey;
    public final String valueKey;
    public final long timeToLive;

    public ExpiringValue(BidiProtectedCache store, String name, long timeToLive) {
        this.store = store;
        this.timestampKey = name + ":start";
        this.countKey = name + ":count";
        this.valueKey = name + ":value";
        this.timeToLive = timeToLive;
    }

    /** Starts a new sample now: the count and value are removed. */
    public final void clear() {
        // store is only ever assigned a BidiProtectedCache, because the constructor accepts only
        // that type, so this cast cannot fail.
        BidiProtectedCache cache = (BidiProtectedCache) store;
        cache.clearCache();
        long now = System.currentTimeMillis();
        // One editor removes the count and the value and records the new start. apply makes the
        // change visible in memory at once and writes it to disk later.
        SharedPreferences.Editor editor = cache.getPreferences().edit();
        editor.remove(countKey);
        editor.remove(valueKey);
        editor.putLong(timestampKey, now);
        editor.apply();
    }
}
