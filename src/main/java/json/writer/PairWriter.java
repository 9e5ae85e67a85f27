/*
 * Another IoBiConsumer subtype with no methods of its own, separate from FieldPairWriter.
 */
package json.writer;

public interface PairWriter extends IoBiConsumer {
}
