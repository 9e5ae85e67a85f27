/*
 * The two protocol versions a client can be configured with.
 */
package network.client;

/** HTTP protocol versions a client may speak. */
public enum EventSink {
    HTTP_1_1,
    HTTP_2
}
