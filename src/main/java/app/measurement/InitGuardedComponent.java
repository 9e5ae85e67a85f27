/*
 * Enforces a single initialization for a MeasurementManager component. Each construction is
 * counted in pendingCount, and each successful initialize is counted in activeRequests.
 */
package app.measurement;

public abstract class InitGuardedComponent extends ServiceComponent {
    public boolean initialized;

    public InitGuardedComponent(MeasurementManager manager) {
        super(manager);
        ((MeasurementManager)this.pool).pendingCount++;
    }

    public final void checkInitialized() {
        if(!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if(this.initialized) {
            throw new IllegalStateException("Can\'t initialize twice");
        } else {
            // When isDisabled returns true, initialized stays false, so checkInitialized keeps
            // throwing and initialize may be called again.
            if(!this.isDisabled()) {
                ((MeasurementManager)this.pool).activeRequests.incrementAndGet();
                this.initialized = true;
            }

        }
    }

    public abstract boolean isDisabled();
}
