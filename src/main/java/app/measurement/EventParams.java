/*
 * Index-aligned pairs of name tables. An entry at index i in a keys array maps to index i of the
 * matching names array, so "_vs" maps to "screen_view".
 */
package app.measurement;

/**
 * Parallel name tables: the short internal names that the measurement code logs, and the readable
 * name of each at the same index.
 */
public final class EventParams {
    /**
     * Add or remove entries in both arrays at the same index, or every later mapping shifts by
     * one.
     */
    public static final String[] eventKeys = {"_s", "_vs", "_ae", "_xa", "_xu"};
    public static final String[] eventNames = {"session_start", "screen_view", "app_exception", "ad_exposure", "ad_unit_exposure"};

    public static final String[] paramKeys = {"_sid", "_pn", "_pc", "_pi", "_ai", "_xt", "_mst"};
    public static final String[] paramNames = {"ga_session_id", "previous_screen_name", "previous_screen_class", "previous_screen_id", "ad_unit_id", "exposure_time", "manual_tracking"};

    public static final String[] experimentKeys = {"_sid"};
    public static final String[] experimentNames = {"ga_session_id"};

    private EventParams() {
    }
}
