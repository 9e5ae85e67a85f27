package app.callback;

/**
 * Marker with no methods; it only tags a RemoteInterface for resume.
 */
public interface ResumeCallback extends app.function.RemoteInterface {}
