package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface as a completion callback.
 */
public interface CompleteCallback extends app.function.RemoteInterface {}
