/*
 * Writes a value through an android.util.JsonWriter wrapped around the given Writer, picking the
 * form by testing the value's type in a fixed order and recursing for array, collection and map
 * elements. Encoders receive this same context and call add for their nested values, so one
 * instance writes the whole tree into one stream. Call add for the top value, then finish to
 * flush.
 */
package app.encoders;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import json.writer.EncodingException;
import json.writer.IoBiConsumer;
import json.writer.PairWriter;

/**
 * Writes one value as JSON. Plain values, arrays, collections and maps are written directly; an
 * object of a class with an object encoder becomes a JSON object whose fields the encoder writes
 * through this context; a value encoder writes its value itself; other classes go to the
 * fallback.
 */
public final class JsonEncoderContext {
    public final JsonWriter jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final PairWriter fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, PairWriter fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * The first matching test wins: numbers, booleans and character sequences are handled before
     * any encoder is looked up, and a class with a registered encoder that is also a Collection or
     * Map is written as an array or object without its encoder. Returns this so calls can be
     * chained.
     */
    public final JsonEncoderContext add(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            jsonWriter.value(value.toString());
        } else if (value instanceof byte[]) {
            // Byte arrays become one Base64 string, not an array of numbers; the bytes 1, 2, 3
            // give AQID, and NO_WRAP keeps it on one line.
            jsonWriter.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        } else if (value instanceof Object[]) {
            jsonWriter.beginArray();
            for (Object element : (Object[]) value) {
                add(element);
            }
            jsonWriter.endArray();
        } else if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object element : (Collection) value) {
                add(element);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                Object key = ((Map.Entry) entry).getKey();
                // Keys are checked while writing, so a non-String key throws after the earlier
                // entries are already written; a null key throws too, and the message then reads
                // got null instead.
                if (!(key instanceof String)) {
                    throw new EncodingException("Only String keys are currently supported in maps, got " + (key == null ? null : key.getClass()) + " instead.");
                }
                jsonWriter.name((String) key);
                add(((Map.Entry) entry).getValue());
            }
            jsonWriter.endObject();
        } else if (value instanceof Enum) {
            // name() is used, not toString(), so an enum that overrides toString still gives its
            // constant name.
            jsonWriter.value(((Enum) value).name());
        } else {
            // Lookup uses the exact class, so a subclass of an encoded class misses both maps and
            // goes to the fallback.
            IoBiConsumer objectEncoder = (IoBiConsumer) objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.accept(value, this);
                jsonWriter.endObject();
            } else {
                IoBiConsumer valueEncoder = (IoBiConsumer) valueEncoders.get(value.getClass());
                if (valueEncoder != null) {
                    valueEncoder.accept(value, this);
                } else {
                    fallbackEncoder.accept(value, this);
                }
            }
        }
        return this;
    }

    /** Ends the output; every object and array opened by add is already closed. */
    public final void finish() throws IOException {
        jsonWriter.flush();
    }
}
