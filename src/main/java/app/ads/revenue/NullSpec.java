/*
 * Interface with no members that extends Marker.
 */
package app.ads.revenue;

import util.concurrent.Marker;

public interface NullSpec extends Marker {
}
