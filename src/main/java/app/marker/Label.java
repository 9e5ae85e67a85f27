/*
 * Empty marker interface declaring no methods at all.
 */
package app.marker;

public interface Label {
}
