/*
 * Untyped HashMap with both standard constructors; the capacity only presizes the table and does
 * not limit the number of entries.
 */
package app.collection;

import java.util.HashMap;

/**
 * Plain key-value map, sized on demand or for a known number of entries.
 */
public final class ExposureMap extends HashMap {
    public ExposureMap() {
    }

    public ExposureMap(int capacity) {
        super(capacity);
    }
}
