/*
 * Checked exception that holds the HTTP status and a second numeric code beside its message; both
 * are public and fixed at construction.
 */
package app.config;

/**
 * A config request answered with an HTTP error status.
 */
public class HttpException extends Exception {
    public final int httpStatusCode;
    public final int code;

    public HttpException(int httpStatusCode, String message, int code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
