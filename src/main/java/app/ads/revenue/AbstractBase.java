/*
 * Abstract type with no members of its own that joins EventNameMapper with the Marker interface.
 */
package app.ads.revenue;

import util.concurrent.Marker;

public abstract class AbstractBase extends EventNameMapper implements Marker {
}
