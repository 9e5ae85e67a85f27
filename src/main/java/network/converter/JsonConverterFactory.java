/*
 * Converter for JSON bodies that defers all work to the Gson instance it holds.
 */
package network.converter;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import network.api.DefaultConverterFactory;

/** Converts bodies of any type to and from JSON with the given Gson. */
public final class JsonConverterFactory extends DefaultConverterFactory {
    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
        // Sets kind to 1 for JSON.
        super(1);
        this.gson = gson;
    }

    @Override
    public final boolean handles(Type type) {
        // Accepts every type, so factories placed after this one in a list are never chosen.
        return true;
    }

    @Override
    public final Object fromBody(String body, Type type) {
        // Passing the full Type lets Gson fill generic types such as List<User>.
        return gson.fromJson(body, type);
    }

    @Override
    public final String toBody(Object value) {
        return gson.toJson(value);
    }
}
