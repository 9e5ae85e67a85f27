package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function as an error callback.
 */
public interface ErrorCallback extends kotlin.Function {}
