package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface for pause.
 */
public interface PauseCallback extends app.function.RemoteInterface {}
