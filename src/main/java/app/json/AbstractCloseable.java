/*
 * Abstract base for Closeable types, adding no members of its own.
 */
package app.json;

import java.io.Closeable;

public abstract class AbstractCloseable implements Closeable {
}
