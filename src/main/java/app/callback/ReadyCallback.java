package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function for ready.
 */
public interface ReadyCallback extends kotlin.Function {}
