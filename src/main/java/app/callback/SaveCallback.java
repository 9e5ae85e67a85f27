package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function for save.
 */
public interface SaveCallback extends kotlin.Function {}
