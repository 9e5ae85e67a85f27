/*
 * Declares each measurement flag with its key and default, and collects them into one refresh
 * list. That list also includes two flags defined in FlagConfig.
 */
package app.measurement;

import app.ads.revenue.FlagConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The measurement flags with their defaults; allFlags lists every flag whose cached value is refreshed. */
public final class ConfigFlags {
    /** How long an advertising id stays cached, in milliseconds. */
    public static final FlagValue refreshInterval = new FlagValue("measurement.ad_id_cache_time", 10000L, null);
    /** How long a cached advertising id is still served after a failed lookup, in milliseconds. */
    public static final FlagValue retryInterval = new FlagValue("measurement.ad_id_retry_time", 60000L, null);
    /** Minimum time between two uploads, in milliseconds. */
    public static final FlagValue uploadInterval = new FlagValue("measurement.upload_interval", 3600000L, null);
    /** Whether a class name without a package gives an empty package prefix. */
    public static final FlagValue J = new FlagValue("measurement.empty_package_prefix_for_simple_names", Boolean.FALSE, null);
    /**
     * Defaults to false until a refreshed value replaces it.
     */
    public static final FlagValue TRIGGERS_AVAILABLE_FLAG = new FlagValue("measurement.triggers_available_receiver_enabled", Boolean.FALSE, null);

    /**
     * The list is unmodifiable, so any add or remove throws UnsupportedOperationException. A new
     * flag has to be listed here in the source.
     */
    public static final List allFlags = Collections.unmodifiableList(Arrays.asList(
            refreshInterval, retryInterval, uploadInterval, J, TRIGGERS_AVAILABLE_FLAG,
            FlagConfig.triggerUriMaxAge, FlagConfig.triggerRegistration));

    private ConfigFlags() {
    }
}
