package app.transform;

/**
 * A transform that a BidiContext builds.
 */
public interface BidiTransform {
}
