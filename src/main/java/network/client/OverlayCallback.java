/*
 * Immutable parsed URL. toString rejoins the parts, and newBuilder and resolve parse that text
 * again through ConfigFlags, so a URL round-trips through its string form.
 */
package network.client;

import java.util.Collections;
import java.util.List;

/**
 * An HTTP or HTTPS URL split into its parts. Path segments are kept encoded; a URL ending in '/'
 * has an empty last segment.
 */
public final class OverlayCallback {
    /** Hex digits for percent-encoding. */
    public static final char[] CHARS = "0123456789ABCDEF".toCharArray();

    public final String scheme;
    public final String host;
    /** -1 when the URL gives none. */
    public final int port;
    public final List pathSegments;
    /** The encoded query, or null when there is none. */
    public final String query;

    public OverlayCallback(String scheme, String host, int port, List pathSegments, String query) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        // Read-only view; the builder hands over its own copy, so the list cannot change later.
        this.pathSegments = Collections.unmodifiableList(pathSegments);
        this.query = query;
    }

    public final ConfigFlags newBuilder() {
        ConfigFlags builder = new ConfigFlags();
        // Re-parses the string form instead of copying fields, so the builder starts with exactly
        // what toString shows.
        builder.parse(null, toString());
        return builder;
    }

    /** The URL that the relative link points to from this one. */
    public final OverlayCallback resolve(String link) {
        ConfigFlags builder = new ConfigFlags();
        builder.parse(this, link);
        return builder.build();
    }

    @Override
    public final String toString() {
        StringBuilder url = new StringBuilder(scheme).append("://").append(host);
        // The port appears only when it was given explicitly.
        if (port != -1) {
            url.append(':').append(port);
        }
        for (Object segment : pathSegments) {
            url.append('/').append(segment);
        }
        if (query != null) {
            url.append('?').append(query);
        }
        return url.toString();
    }
}
