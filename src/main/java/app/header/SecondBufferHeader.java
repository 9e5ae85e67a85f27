/*
 * Concrete BufferHeader with no additions to the base class.
 */
package app.header;

public final class SecondBufferHeader extends BufferHeader {
}
