/*
 * Immutable request value; changing one means copying it through newBuilder.
 */
package network.client;

/** An HTTP request: method, URL and an optional body. */
public final class RequestKey {
    public final OverlayCallback url;
    public final String method;
    public final String contentType;
    /**
     * Null sends no body at all; an empty string sends a zero-length body.
     */
    public final String body;

    public RequestKey(OverlayCallback url, String method, String contentType, String body) {
        this.url = url;
        this.method = method;
        this.contentType = contentType;
        this.body = body;
    }

    /**
     * Copies all four fields into a fresh builder; because the request is immutable, edits touch
     * only the builder.
     */
    public final TaskExecutor newBuilder() {
        TaskExecutor builder = new TaskExecutor();
        builder.url = url;
        builder.method = method;
        builder.contentType = contentType;
        builder.body = body;
        return builder;
    }
}
