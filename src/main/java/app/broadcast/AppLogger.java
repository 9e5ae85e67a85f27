/*
 * Single-method callback with no arguments, so the broadcast's intent is not passed on.
 */
package app.broadcast;

/**
 * Receives the broadcasts a MultiplexReceiver of kind 0 is registered for.
 */
public interface AppLogger {
    void handleBroadcast();
}
