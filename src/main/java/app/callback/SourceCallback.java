package app.callback;

/**
 * Marker with no methods; it only tags a kotlin Function as a source callback.
 */
public interface SourceCallback extends kotlin.Function {}
