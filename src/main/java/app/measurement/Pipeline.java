/*
 * The event pipeline component of the measurement manager. isDisabled always reports false, so it
 * needs no setup.
 */
package app.measurement;

/** The event pipeline component of a {@link MeasurementManager}; it needs no setup of its own. */
public final class Pipeline extends InitGuardedComponent {
    public Pipeline(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }
}
