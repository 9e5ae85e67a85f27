package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface for stop.
 */
public interface StopCallback extends app.function.RemoteInterface {}
