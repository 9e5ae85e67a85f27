package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface for save.
 */
public interface SaveCallback extends app.function.RemoteInterface {}
