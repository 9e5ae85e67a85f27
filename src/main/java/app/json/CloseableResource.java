/*
 * Abstract base combining Resource with Closeable, declaring no members itself.
 */
package app.json;

import java.io.Closeable;

public abstract class CloseableResource implements Resource, Closeable {
}
