package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function for pause.
 */
public interface PauseCallback extends kotlin.Function {}
