package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function for finish.
 */
public interface FinishCallback extends kotlin.Function {}
