/*
 * Mutable builder for requests; it can be reused, since build reads the current fields each time.
 */
package network.client;

/** Builds a {@link RequestKey}; the fields start as copies of the request it came from. */
public final class TaskExecutor {
    public OverlayCallback url;
    /**
     * A builder made directly starts as GET; one from newBuilder takes the request's method.
     */
    public String method = "GET";
    public String contentType;
    public String body;

    public final RequestKey build() {
        // The URL is the only required field; the other fields may stay null.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new RequestKey(url, method, contentType, body);
    }
}
