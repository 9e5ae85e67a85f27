/*
 * Immutable result of one exchange, including the request it answers.
 */
package network.client;

/** A raw HTTP response with its body read as text. */
public final class NetworkResponse {
    public final RequestKey request;
    public final int code;
    public final String message;
    /**
     * For status 400 and above this is the error body, and it is empty when the server sent none.
     */
    public final String body;

    public NetworkResponse(RequestKey request, int code, String message, String body) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.body = body;
    }

    /** True for status codes 200 to 299. */
    public final boolean isSuccessful() {
        // 204 is successful, while 304 and 404 are not.
        return code >= 200 && code < 300;
    }
}
