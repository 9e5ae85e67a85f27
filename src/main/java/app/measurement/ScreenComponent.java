/*
 * Base class for the components of a ScreenManager. It hands the manager's MeasurementManager to
 * the parent class and keeps the ScreenManager for its subclasses.
 */
package app.measurement;

import app.locale.BidiPolicyBase;

/**
 * Base for the components owned by a {@link ScreenManager}; the shared getters reach the manager's
 * measurement components.
 */
public abstract class ScreenComponent extends BidiPolicyBase {
    public final ScreenManager manager;

    public ScreenComponent(ScreenManager manager) {
        super(manager.measurementManager);
        this.manager = manager;
    }

    /** Measurement components have no text; this base direction is never consulted. */
    @Override
    public boolean isRtl() {
        // Always false for every subclass unless one overrides it.
        return false;
    }
}
