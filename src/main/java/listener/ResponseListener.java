/*
 * Callback interface whose one method receives either the value or the failure value of a started
 * block.
 */
package listener;

/** Receives the result of a started block: a value, or a failure value. */
public interface ResponseListener {
    void complete(Object result);
}
