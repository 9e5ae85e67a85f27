/*
 * Empty marker interface with no methods for implementers to provide.
 */
package app.marker;

public interface Flag {
}
