/*
 * Shared INSTANCE of a type extending ReflectionBase, implementing Marker and NullSpec.
 */
package app.ads.revenue;

import app.reflect.ReflectionBase;

public final class MillisecondUnit extends ReflectionBase implements Marker, NullSpec {
    public static final MillisecondUnit INSTANCE = new MillisecondUnit();
}
