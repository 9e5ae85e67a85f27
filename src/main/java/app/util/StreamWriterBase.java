package app.util;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Concrete subclasses must provide close() and flush().
 */
public abstract class StreamWriterBase implements Closeable, Flushable {
}
