/*
 * Single-method interface through which a client's remote connection is closed.
 */
package app.api;

/**
 * A client of a remote API that can be disconnected.
 */
public interface ApiClient {
    void disconnect();
}
