package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function for progress.
 */
public interface ProgressCallback extends kotlin.Function {}
