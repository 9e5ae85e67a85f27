package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function for load.
 */
public interface LoadCallback extends kotlin.Function {}
