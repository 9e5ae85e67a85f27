/*
 * Empty marker interface with no methods; implementing types are only tagged by it.
 */
package app.measurement;

public interface ClientMarker {
}
