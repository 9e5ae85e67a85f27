/*
 * Recursive request chain over the client's interceptor list. Each link holds its position;
 * proceed either hands the next link to the interceptor at that position or, past the end, sends
 * the request. send opens an HttpURLConnection with the client's proxy, timeouts and redirect
 * setting, writes the body, reads the body as UTF-8 text and always disconnects.
 */
package network.chain;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import network.client.AnimationEndCallback;
import network.client.HttpClient;
import network.client.NetworkResponse;
import network.client.RequestKey;

/**
 * Passes a request through the client's interceptors in order; after the last one it is sent
 * over HttpURLConnection with the client's proxy and timeouts. I/O failures are thrown as
 * UncheckedIOException.
 */
public final class InterceptorChain {
    public final HttpClient client;
    public final int index;
    public final RequestKey request;

    public InterceptorChain(HttpClient client, int index, RequestKey request) {
        this.client = client;
        this.index = index;
        this.request = request;
    }

    /**
     * Uses the request passed in rather than the stored field, so an interceptor can substitute a
     * changed request.
     */
    public final NetworkResponse proceed(RequestKey request) {
        List interceptors = client.interceptors;
        // With two interceptors, link 0 calls interceptor 0 with link 1, link 1 calls interceptor
        // 1 with link 2, and link 2 sends.
        if (index < interceptors.size()) {
            InterceptorChain next = new InterceptorChain(client, index + 1, request);
            return ((AnimationEndCallback) interceptors.get(index)).intercept(next);
        }
        // I/O errors become unchecked, so callers need no throws clause; ApiCall.enqueue catches
        // them as failures.
        try {
            return send(request);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Performs one blocking HTTP exchange; the connection is released in the finally block whether
     * or not reading succeeds.
     */
    private NetworkResponse send(RequestKey request) throws IOException {
        // Rebuilds a java.net.URL from the text form of the parsed URL.
        URL url = new URL(request.url.toString());
        // A null proxy falls back to the system's default proxy selection.
        HttpURLConnection connection = (HttpURLConnection) (client.proxy != null
                ? url.openConnection(client.proxy) : url.openConnection());
        try {
            connection.setConnectTimeout(client.connectTimeout);
            connection.setReadTimeout(client.readTimeout);
            connection.setInstanceFollowRedirects(client.followRedirects);
            connection.setRequestMethod(request.method);
            // A null body sends nothing; an empty body still opens output and writes zero bytes.
            if (request.body != null) {
                // Length is counted in UTF-8 bytes, not characters: "é" is 2 bytes.
                byte[] bytes = request.body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                if (request.contentType != null) {
                    connection.setRequestProperty("Content-Type", request.contentType);
                }
                // Declares the exact byte length up front so the body is streamed without
                // buffering.
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int code = connection.getResponseCode();
            // Status 400 and above is read from the error stream, which may be null; the body then
            // stays empty.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = "";
            if (in != null) {
                try (InputStream stream = in) {
                    body = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            return new NetworkResponse(request, code, connection.getResponseMessage(), body);
        } finally {
            // Runs after the body is fully read, so the returned response no longer needs the
            // connection.
            connection.disconnect();
        }
    }
}
