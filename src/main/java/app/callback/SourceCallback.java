package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface as a source callback.
 */
public interface SourceCallback extends app.function.RemoteInterface {}
