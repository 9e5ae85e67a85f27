package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface for cancel.
 */
public interface CancelCallback extends app.function.RemoteInterface {}
