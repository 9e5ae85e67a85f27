package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface for skip.
 */
public interface SkipCallback extends app.function.RemoteInterface {}
