package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface for start.
 */
public interface StartCallback extends app.function.RemoteInterface {}
