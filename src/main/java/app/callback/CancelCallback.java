package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function for cancel.
 */
public interface CancelCallback extends kotlin.Function {}
