/*
 * An empty interface with no methods, for types to implement as a marker.
 */
package app.network;

public interface ApiMarker {}
