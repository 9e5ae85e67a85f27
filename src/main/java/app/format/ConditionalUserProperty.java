/*
 * Collects name=value pairs in call order and renders them after the instance's simple class name.
 */
package app.format;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds "ClassName{name=value, name=value}" from the named values added in order.
 */
public final class ConditionalUserProperty {
    public final String className;
    public final List parts = new ArrayList();

    public ConditionalUserProperty(Object instance) {
        this.className = instance.getClass().getSimpleName();
    }

    /**
     * Returns this so calls can be chained: add(3, "count").add(null, "id") on an Event gives
     * "Event{count=3, id=null}".
     */
    public final ConditionalUserProperty add(Object value, String name) {
        parts.add(name + "=" + value);
        return this;
    }

    @Override
    public final String toString() {
        return className + "{" + String.join(", ", parts) + "}";
    }
}
