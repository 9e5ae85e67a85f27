package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface for load.
 */
public interface LoadCallback extends app.function.RemoteInterface {}
