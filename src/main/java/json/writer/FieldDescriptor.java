/*
 * Names a field and carries a map of extra properties. Two descriptors are equal only when both
 * the name and the properties map are equal, and hashCode combines the same two parts.
 */
package json.writer;

import util.AutoFitHelper;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String str, Map map) {
        this.name = str;
        this.properties = map;
    }

    /**
     * Returns a new AutoFitHelper seeded with the given name.
     */
    public static AutoFitHelper builder(String str) {
        return new AutoFitHelper(11, str);
    }

    /**
     * The empty map makes this descriptor equal to any other property-less descriptor with the
     * same name.
     */
    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        if (this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, name hash h and properties hash p give 31·h + p, in line with equals.
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    @Override
    public final String toString() {
        // Only the property values are printed, not their keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
