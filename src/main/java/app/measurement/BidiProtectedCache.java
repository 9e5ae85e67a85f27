/*
 * Stores the measurement settings and bookkeeping in one private SharedPreferences file, opened in
 * onInitialize. Every typed field is created there and bound to a fixed key, so none of them may
 * be used before initialization. Consent and trigger-source values are read and written through
 * getPreferences, which checks initialization first. Trigger sources are kept as one JSON object
 * mapping each source number to a time, and are always rewritten as a whole. StringPreference
 * reads the outer preferences field directly.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;
import android.util.SparseArray;

import app.cache.ExpiringValue;

import com.google.android.gms.internal.ads.brnmmcnaksmqmku;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** The measurement preferences: settings, session state and upload bookkeeping. */
public final class BidiProtectedCache extends BaseLogger {
    /** Returned for a stored value that is missing or empty. */
    public static final Pair EMPTY = new Pair("", 0L);
    /** A session ends after 30 minutes without activity. */
    public static final long SESSION_TIMEOUT_MILLIS = 1800000L;

    /**
     * Null until onInitialize runs; read it through getPreferences, which checks initialization
     * before returning it.
     */
    public SharedPreferences preferences;
    public brnmmcnaksmqmku sessionId;
    /**
     * Bound to the key "last_pause_time"; isSessionExpired measures the idle time from this value.
     */
    public brnmmcnaksmqmku lastActiveTime;
    /**
     * Bound to the key "deferred_attribution_cache_timestamp", next to uriCache, which uses
     * "deferred_attribution_cache".
     */
    public brnmmcnaksmqmku lastUploadTime;
    /**
     * Defaults to true, so a new session is requested when nothing has been stored yet.
     */
    public BooleanPreference startNewSession;
    public StringPreference uriCache;
    public StringPreference sessionReferrer;
    /** Sampled value of the health monitor, kept for one day. */
    public ExpiringValue timeBoundValue;

    public BidiProtectedCache(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean onInitialize() {
        preferences = getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        sessionId = new brnmmcnaksmqmku(preferences, "session_id", 0L);
        lastActiveTime = new brnmmcnaksmqmku(preferences, "last_pause_time", 0L);
        lastUploadTime = new brnmmcnaksmqmku(preferences, "deferred_attribution_cache_timestamp", 0L);
        startNewSession = new BooleanPreference(this, "start_new_session", true);
        uriCache = new StringPreference("deferred_attribution_cache");
        sessionReferrer = new StringPreference("session_referrer");
        timeBoundValue = new ExpiringValue(this, "health_monitor", 86400000L);
        return false;
    }

    public final SharedPreferences getPreferences() {
        checkInitialized();
        return preferences;
    }

    public final ConsentState getConsent() {
        clearCache();
        // When nothing is stored yet, source 100 and the settings text "G1" are used as the
        // defaults.
        return ConsentState.createFromString(getPreferences().getInt("consent_source", 100), getPreferences().getString("consent_settings", "G1"));
    }

    public final void setConsent(ConsentState state) {
        clearCache();
        getPreferences().edit().putString("consent_settings", state.toCodeString()).putInt("consent_source", state.source).apply();
    }

    /** True when more than the session timeout has passed since the app was last active. */
    public final boolean isSessionExpired(long now) {
        // Uses a strict comparison. With the last value at 100,000 and now at 1,900,000, the gap
        // is 1,800,000, so the result is false. At now 1,900,001 the result is true.
        return now - lastActiveTime.do_() > SESSION_TIMEOUT_MILLIS;
    }

    /** Time of the last registered trigger URI of each source. */
    public final SparseArray getTriggerSources() {
        clearCache();
        SparseArray sources = new SparseArray();
        try {
            // For example, the stored text {"3":5000} becomes key 3 with value 5000. A missing
            // entry gives an empty array.
            JSONObject json = new JSONObject(getPreferences().getString("registered_trigger_sources", "{}"));
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                sources.put(Integer.parseInt(key), json.getLong(key));
            }
        } catch (JSONException | NumberFormatException e) {
            getServiceBridge().errorLimiter.logWithArg(e, "Failed to read trigger sources");
        }
        return sources;
    }

    /**
     * Replaces the whole stored map, so callers pass every source they want to keep, usually the
     * result of getTriggerSources with changes applied.
     */
    public final void setTriggerSources(SparseArray sources) {
        clearCache();
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < sources.size(); i++) {
                json.put(String.valueOf(sources.keyAt(i)), sources.valueAt(i));
            }
        } catch (JSONException e) {
            getServiceBridge().errorLimiter.logWithArg(e, "Failed to store trigger sources");
            // On failure nothing is written, so the previously stored sources stay as they were.
            return;
        }
        getPreferences().edit().putString("registered_trigger_sources", json.toString()).apply();
    }

    /** A string stored in these preferences. */
    public final class StringPreference {
        public final String key;

        public StringPreference(String key) {
            this.key = key;
        }

        public final String get() {
            // Returns null when the key has never been set. It reads the outer field directly,
            // without the initialization check done by getPreferences.
            return preferences.getString(key, null);
        }

        public final void set(String value) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
