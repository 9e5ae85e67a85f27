/*
 * Holds the ScreenManager it decides sampling for; the reference is fixed at construction and
 * never reassigned.
 */
package app.measurement;

/** Decides event sampling for a {@link ScreenManager}; it is not an initialized component. */
public final class ShouldSampleContinuation {
    public final ScreenManager manager;

    public ShouldSampleContinuation(ScreenManager manager) {
        this.manager = manager;
    }
}
