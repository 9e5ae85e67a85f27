package app.reflect;

/**
 * Utilities for converting between Java types and their respective descriptors.
 */
public abstract class TypeDescriptors {

    /**
     * True if running in a Dalvik virtual machine.
     */
    public static final boolean IS_DALVIK;

    static {
        String name = System.getProperty("java.vm.name");
        boolean dalvik = false;
        if (name != null) {
            name = name.toLowerCase();
            if (name.contains("dalvik") || name.contains("lemur")) {
                dalvik = true;
            }
        }
        IS_DALVIK = dalvik;
    }

    /**
     * Returns the JVM type descriptor for {@code type}.
     */
    public static String getDescriptor(Class<?> type) {
        if (type.isPrimitive()) {
            return getPrimitiveDescriptor(type);
        } else if (type.isArray()) {
            // Arrays recurse once per dimension, so int[][] gives "[[I".
            return "[" + getDescriptor(type.getComponentType());
        }
        // For example, String gives "Ljava/lang/String;".
        return "L" + getInternalName(type) + ";";
    }

    /**
     * Returns the JVM type name for {@code type}.
     */
    public static String getInternalName(Class<?> type) {
        if (type.isArray()) {
            // For array types the internal name is the full descriptor, so String[] gives
            // "[Ljava/lang/String;".
            return "[" + getDescriptor(type.getComponentType());
        }
        if (!type.isPrimitive()) {
            return type.getName().replace('.', '/');
        }
        // A primitive's internal name is its one-letter descriptor.
        return getPrimitiveDescriptor(type);
    }

    /**
     * Returns the JVM primitive type descriptor for a primitive type.
     */
    public static String getPrimitiveDescriptor(Class<?> type) {
        if (int.class == type) {
            return "I";
        } else if (void.class == type) {
            return "V";
        } else if (boolean.class == type) {
            return "Z";
        } else if (char.class == type) {
            return "C";
        } else if (byte.class == type) {
            return "B";
        } else if (short.class == type) {
            return "S";
        } else if (float.class == type) {
            return "F";
        } else if (long.class == type) {
            // long uses J because L already starts class descriptors.
            return "J";
        } else if (double.class == type) {
            return "D";
        }
        // Reached for any non-primitive class, including arrays.
        throw new IllegalStateException("Type: " + type.getCanonicalName() + " is not a primitive type");
    }
}
