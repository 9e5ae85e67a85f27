/*
 * Declares a kotlin Function whose apply receives a BlockFunction context, a value and a last
 * value.
 */
package app.callback;

import app.coroutine.BlockFunction;

public interface TripleCallback extends kotlin.Function {
    Object apply(BlockFunction context, Object value, Object lastValue);
}
