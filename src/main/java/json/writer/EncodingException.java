/*
 * Unchecked exception for encoding failures, created with or without an underlying cause.
 */
package json.writer;

public final class EncodingException extends RuntimeException {
    public EncodingException(String str) {
        super(str);
    }

    public EncodingException(String str, Throwable cause) {
        super(str, cause);
    }
}
