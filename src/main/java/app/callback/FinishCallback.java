package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface for finish.
 */
public interface FinishCallback extends app.function.RemoteInterface {}
