/*
 * Unchecked exception that carries only a message, so methods can throw it without declaring it.
 */
package app.transform;

public final class TransformException extends RuntimeException {
    private static final long serialVersionUID = -2556382523004027815L;

    public TransformException(String str) {
        super(str);
    }
}
