/*
 * Wraps one SharedPreferences file. Config values are stored as a single JSON text under
 * configs_json and read back as a string map, while the fetch status and the fetch settings live
 * under their own keys. Status writes, and the settings writes in ConfigSettingsCallable, take
 * lock; value reads and writes do not.
 */
package configfetch;

import android.content.SharedPreferences;

import app.tasks.TaskImpl;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import taskutil.TaskCalls;

/**
 * Remote config state kept in one preferences file. The metadata instance holds the fetch
 * settings and the last fetch status and time; the fetched and active instances each hold one
 * set of config values.
 */
public final class ConfigCache {
    /** Backoff end time that means no backoff. */
    public static final Date RESET_VALUE = new Date(-1L);
    public static final int LAST_FETCH_STATUS_FAILURE = 1;
    public static final int LAST_FETCH_STATUS_THROTTLED = 2;

    public final SharedPreferences preferences;
    public final Object lock = new Object();

    public ConfigCache(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * A task completed with the stored values, or with null when none are stored.
     */
    public final TaskImpl get() {
        return TaskCalls.forResult(getValues());
    }

    public final Map<String, String> getValues() {
        String json = preferences.getString("configs_json", null);
        // Nothing stored yields null, not an empty map.
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            HashMap<String, String> values = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, object.getString(key));
            }
            return values;
        } catch (JSONException e) {
            return null;
        }
    }

    /** Replaces the stored values with the given ones. */
    public final void put(Map<String, String> values) {
        // commit writes synchronously, so a read right after sees the new values, and any old key
        // missing from values is gone, e.g. stored a and b followed by put of a alone leaves only
        // a.
        preferences.edit().putString("configs_json", new JSONObject(values).toString()).commit();
    }

    public final void markFailed() {
        synchronized (lock) {
            // apply writes asynchronously: the in-memory value is visible at once, but the disk
            // write may lag.
            preferences.edit().putInt("last_fetch_status", LAST_FETCH_STATUS_FAILURE).apply();
        }
    }

    public final void markThrottled() {
        synchronized (lock) {
            preferences.edit().putInt("last_fetch_status", LAST_FETCH_STATUS_THROTTLED).apply();
        }
    }

    /** The time of the last successful fetch, or -1 when none succeeded yet. */
    public final long getLastSuccessfulFetchTime() {
        return preferences.getLong("last_fetch_time_in_millis", -1L);
    }
}
