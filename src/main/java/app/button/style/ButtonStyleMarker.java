package app.button.style;

/**
 * Marker interface with no members; implementing it adds no behaviour.
 */
public interface ButtonStyleMarker {
}
