/*
 * RevenueMarker adds no members of its own and only extends Marker2.
 */
package app.ads.revenue;

public interface RevenueMarker extends Marker2 {
}
