/*
 * Builder for URLs: parse fills scheme, host, port, path segments and encoded query,
 * addQueryParameter appends percent-encoded pairs, and build makes an immutable URL from a copy of
 * the segments. Resolution against a base uses java.net.URI rules.
 */
package network.client;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/** Builds an {@link OverlayCallback}. */
public final class ConfigFlags {
    public String scheme;
    public String host;
    /**
     * -1 until set, matching the "no explicit port" value of URI.getPort.
     */
    public int port = -1;
    public final ArrayList pathSegments = new ArrayList();
    public String query;

    /**
     * Takes the parts of the input, resolved against the base URL when one is given. Throws
     * IllegalArgumentException for input that is not an HTTP or HTTPS URL.
     */
    public final ConfigFlags parse(OverlayCallback base, String input) {
        // URI.create throws IllegalArgumentException for malformed text, which keeps the
        // documented contract.
        URI uri = base == null ? URI.create(input) : URI.create(base.toString()).resolve(input);
        if (!"http".equalsIgnoreCase(uri.getScheme()) && !"https".equalsIgnoreCase(uri.getScheme())) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was: " + input);
        }
        if (uri.getHost() == null) {
            throw new IllegalArgumentException("Invalid URL host: " + input);
        }
        scheme = uri.getScheme().toLowerCase();
        host = uri.getHost();
        // Stays -1 when the input names no port.
        port = uri.getPort();
        pathSegments.clear();
        // The raw path keeps percent-escapes, so segments stay encoded; a missing path becomes
        // "/".
        String path = uri.getRawPath();
        if (path == null || path.isEmpty()) {
            path = "/";
        }
        // The -1 limit keeps trailing empty strings: "/api/" gives ["api",""], "/" gives [""],
        // "/a/b" gives ["a","b"].
        pathSegments.addAll(Arrays.asList(path.substring(1).split("/", -1)));
        // The raw query is kept encoded, or null when absent.
        query = uri.getRawQuery();
        return this;
    }

    public final ConfigFlags addQueryParameter(String name, String value) {
        // A null value yields "name=" with nothing after the equals sign.
        String parameter = encode(name) + "=" + (value == null ? "" : encode(value));
        // Appends with '&': query "a=1" plus ("b","x y") gives "a=1&b=x%20y".
        query = query == null ? parameter : query + "&" + parameter;
        return this;
    }

    public final OverlayCallback build() {
        if (scheme == null || host == null) {
            throw new IllegalStateException("scheme and host are required");
        }
        // Copies the segments, so later builder changes leave the built URL unchanged.
        return new OverlayCallback(scheme, host, port, new ArrayList(pathSegments), query);
    }

    /** Percent-encodes every byte except unreserved characters. */
    private static String encode(String text) {
        StringBuilder encoded = new StringBuilder();
        // Each UTF-8 byte is masked to 0..255, so bytes above 0x7F never match the unreserved set
        // and are escaped.
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xFF);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '.' || c == '_' || c == '~') {
                encoded.append(c);
            } else {
                // Emits the byte's two hex digits: space gives %20, and "é" gives %C3%A9; masking
                // after the shift removes sign extension.
                encoded.append('%').append(OverlayCallback.CHARS[(b >> 4) & 0xF]).append(OverlayCallback.CHARS[b & 0xF]);
            }
        }
        return encoded.toString();
    }
}
