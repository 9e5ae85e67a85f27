/*
 * Wraps the Throwable of a failed request; the field is final and set once.
 */
package app.request;

/**
 * A failed result: it holds the exception in place of a value.
 */
public final class RequestContext {
    public final Throwable value;

    public RequestContext(Throwable value) {
        this.value = value;
    }
}
