package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface for progress.
 */
public interface ProgressCallback extends app.function.RemoteInterface {}
