/*
 * Declares a one-argument kotlin Function whose invoke takes and returns an Object.
 */
package app.callback;

public interface UnaryCallback extends kotlin.Function {
    Object invoke(Object arg);
}
