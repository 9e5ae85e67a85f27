/*
 * Defines a single-method source that returns an untyped value on demand.
 */
package app.measurement;

public interface Getter {
   Object get();
}
