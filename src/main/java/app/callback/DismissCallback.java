package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function for dismiss.
 */
public interface DismissCallback extends kotlin.Function {}
