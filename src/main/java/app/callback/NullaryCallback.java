/*
 * Declares a kotlin Function whose invoke takes no arguments and returns an Object.
 */
package app.callback;

public interface NullaryCallback extends kotlin.Function {
    Object invoke();
}
