package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface for close.
 */
public interface CloseCallback extends app.function.RemoteInterface {}
