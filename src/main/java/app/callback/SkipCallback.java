package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function for skip.
 */
public interface SkipCallback extends kotlin.Function {}
