/*
 * Interface with no members that extends Marker2.
 */
package app.ads.revenue;

public interface Sized extends Marker2 {
}
