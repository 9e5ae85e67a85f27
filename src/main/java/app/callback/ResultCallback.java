package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function as a result callback.
 */
public interface ResultCallback extends kotlin.Function {}
