package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface as an error callback.
 */
public interface ErrorCallback extends app.function.RemoteInterface {}
