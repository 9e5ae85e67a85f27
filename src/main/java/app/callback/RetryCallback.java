package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface for retry.
 */
public interface RetryCallback extends app.function.RemoteInterface {}
