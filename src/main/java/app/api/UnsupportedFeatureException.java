/*
 * Unchecked exception whose message names the missing feature and its version, e.g. "Missing maps
 * version 3".
 */
package app.api;

import app.cert.Feature;

/**
 * A call needed a feature the connected service does not offer.
 */
public final class UnsupportedFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public UnsupportedFeatureException(Feature feature) {
        super("Missing " + feature.name + " version " + feature.getVersion());
        this.feature = feature;
    }
}
