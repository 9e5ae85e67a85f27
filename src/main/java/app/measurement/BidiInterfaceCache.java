/*
 * Reads boolean manifest meta-data through getBooleanFlag, asking the package manager again on
 * every lookup. Flag values come from resolving a FlagValue with a null argument. configSource and
 * eventCache are held but not read by the methods here, and onInitialize always returns false.
 */
package app.measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.config.ConfigSource;

/** Measurement configuration: manifest meta-data and the values of the measurement flags. */
public final class BidiInterfaceCache extends BaseLogger {
    public ConfigSource configSource;
    public EventCache eventCache;

    public BidiInterfaceCache(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /** The boolean meta-data value under key, or null when the manifest does not set it. */
    public final Boolean getBooleanFlag(String key) {
        try {
            ApplicationInfo info = getContext().getPackageManager().getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // A missing meta-data bundle and a missing key both give null, and each caller picks
            // its own default: isForcedEnabled treats null as off, isEnabled as on.
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            // Bundle.getBoolean gives false when the stored value is not a boolean.
            return metaData.getBoolean(key);
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is logged and then treated like an unset key.
            getServiceBridge().errorLimiter.logWithArg(e, "Failed to load metadata: Package name not found");
            return null;
        }
    }

    /** True when the manifest explicitly turns analytics collection on. */
    public final boolean isForcedEnabled() {
        Boolean enabled = getBooleanFlag("firebase_analytics_collection_enabled");
        return enabled != null && enabled;
    }

    /** Whether screens are reported automatically; on unless the manifest turns it off. */
    public final boolean isEnabled() {
        Boolean enabled = getBooleanFlag("google_analytics_automatic_screen_reporting_enabled");
        return enabled == null || enabled;
    }

    /** Maximum length of a name: 100 characters, or 500 for an extended name. */
    public final int getInteger(String appId, boolean extended) {
        // appId plays no part; only extended decides the limit.
        return extended ? 500 : 100;
    }

    public final long getLong(String appId, FlagValue flag) {
        // The resolved value is cast and unboxed. A flag of another type throws
        // ClassCastException, and a null result throws NullPointerException, in isEnabled below as
        // well.
        return (Long) flag.resolve(null);
    }

    public final boolean isEnabled(String appId, FlagValue flag) {
        return (Boolean) flag.resolve(null);
    }
}
