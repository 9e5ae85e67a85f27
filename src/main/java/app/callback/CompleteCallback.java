package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function as a completion callback.
 */
public interface CompleteCallback extends kotlin.Function {}
