/*
 * Holds the four settings a JsonEncoderContext takes besides its Writer: the class-keyed object
 * and value encoder maps, the fallback and the null flag. The fields are final, but the maps are
 * stored as given without a copy, so a later change to a map is seen through this object.
 */
package app.encoders;

import java.util.Map;

import json.writer.PairWriter;

/**
 * How objects are written as JSON: an encoder per class for objects (written as JSON objects) and
 * for values, a fallback for any other class, and whether null fields are left out.
 */
public final class JsonEncoderConfig {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final PairWriter fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncoderConfig(Map objectEncoders, Map valueEncoders, PairWriter fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
