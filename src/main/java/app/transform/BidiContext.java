/*
 * A factory interface: one call turns a transform spec into a BidiTransform.
 */
package app.transform;

/**
 * Builds transforms.
 */
public interface BidiContext {
    BidiTransform createTransform(BidiTransformSpec transformSpec);
}
