package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function for stop.
 */
public interface StopCallback extends kotlin.Function {}
