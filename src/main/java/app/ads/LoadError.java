/*
 * Immutable pair of message and code, both set once in the constructor.
 */
package app.ads;

/** Why an ad request failed: a message and an error code. */
public final class LoadError {
    public final String message;
    public final int code;

    public LoadError(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
