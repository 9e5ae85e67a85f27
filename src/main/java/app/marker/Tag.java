/*
 * Empty marker interface with nothing for implementers to define.
 */
package app.marker;

public interface Tag {
}
