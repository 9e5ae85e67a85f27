/*
 * Wraps the reflection query for interface default methods.
 */
package network.reflect;

import java.lang.reflect.Method;

/** Reflection checks on service methods. */
public final class MethodInspector {
    /**
     * True only for interface methods that have a default body.
     */
    public final boolean isDefaultMethod(Method method) {
        return method.isDefault();
    }
}
