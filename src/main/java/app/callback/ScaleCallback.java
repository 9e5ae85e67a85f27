package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface for scale.
 */
public interface ScaleCallback extends app.function.RemoteInterface {}
