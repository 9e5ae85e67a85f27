/*
 * Base converter chosen by ServiceFactory.converterFor; the subclass overrides all three methods
 * for JSON.
 */
package network.api;

import java.lang.reflect.Type;

/**
 * Converts request and response bodies. This base, kind 0, knows only text bodies (String) and
 * empty ones (Void); {@link network.converter.JsonConverterFactory} adds JSON for the rest.
 */
public class DefaultConverterFactory {
    /** 0: the built-in converters; 1: JSON. */
    public final int kind;

    public DefaultConverterFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Only exactly String or Void; any other type falls through to the next factory in the list.
     */
    public boolean handles(Type type) {
        return type == String.class || type == Void.class;
    }

    /**
     * For Void the body is dropped and null returned; for String the text is passed through
     * unchanged.
     */
    public Object fromBody(String body, Type type) {
        return type == Void.class ? null : body;
    }

    public String toBody(Object value) {
        return (String) value;
    }
}
