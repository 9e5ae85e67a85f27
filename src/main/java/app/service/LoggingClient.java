package app.service;

/**
 * Marks a client that carries telemetry logging; its connection failures pause telemetry.
 */
public interface LoggingClient {
}
