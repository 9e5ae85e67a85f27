package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function for scale.
 */
public interface ScaleCallback extends kotlin.Function {}
