package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function for close.
 */
public interface CloseCallback extends kotlin.Function {}
