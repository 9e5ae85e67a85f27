package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function for start.
 */
public interface StartCallback extends kotlin.Function {}
