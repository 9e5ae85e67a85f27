package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface as a result callback.
 */
public interface ResultCallback extends app.function.RemoteInterface {}
