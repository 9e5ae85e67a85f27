package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function for retry.
 */
public interface RetryCallback extends kotlin.Function {}
