package app.transform;

/**
 * What a BidiContext is asked to build a transform for.
 */
public interface BidiTransformSpec {
}
