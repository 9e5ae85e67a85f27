/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package ads.billing;

public interface OverlayMarker {
}
