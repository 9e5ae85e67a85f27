/*
 * Abstract base that leaves getActualTypeArguments, getRawType and getOwnerType to subclasses.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;

public abstract class ParameterizedTypeBase implements ParameterizedType {
}
