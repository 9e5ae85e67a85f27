/*
 * Subtype of IoBiConsumer that declares no methods of its own.
 */
package json.writer;

public interface FieldPairWriter extends IoBiConsumer {
}
