/*
 * Empty interface with no members, extended by several other interfaces in this package.
 */
package app.ads.revenue;

public interface Marker2 {
}
