/*
 * An interface with no methods; BackendRegistry caches and returns its instances by name.
 */
package app.transport;

public interface TransportBackend {
}
