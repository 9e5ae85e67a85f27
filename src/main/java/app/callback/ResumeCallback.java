package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function for resume.
 */
public interface ResumeCallback extends kotlin.Function {}
