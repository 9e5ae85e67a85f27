package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface for dismiss.
 */
public interface DismissCallback extends app.function.RemoteInterface {}
