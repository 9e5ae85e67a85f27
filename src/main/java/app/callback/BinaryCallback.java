/*
 * Declares a two-argument kotlin Function whose invoke takes Object values and returns an Object.
 */
package app.callback;

public interface BinaryCallback extends kotlin.Function {
    Object invoke(Object arg1, Object arg2);
}
