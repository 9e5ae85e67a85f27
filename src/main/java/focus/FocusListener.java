/*
 * Marker type with no methods; FocusView casts its listener to FocusFragment to report bounds.
 */
package focus;

public interface FocusListener {
}
