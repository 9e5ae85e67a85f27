package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface for ready.
 */
public interface ReadyCallback extends app.function.RemoteInterface {}
