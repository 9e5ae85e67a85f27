/*
 * Declares three feature constants, whose ordinals follow their declaration order.
 */
package app.session;

public enum FeatureType {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI;

    private FeatureType() {
    }
}
