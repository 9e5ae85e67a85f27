/*
 * Declares one client-telemetry Feature and an array that holds it as the only tag.
 */
package app.parcel;

import app.cert.Feature;

public abstract class TelemetryTags {
    public static final Feature CLIENT_TELEMETRY_TAG = new Feature("CLIENT_TELEMETRY");

    public static final Feature[] ALL_TAGS = {
        TelemetryTags.CLIENT_TELEMETRY_TAG,
    };
}
