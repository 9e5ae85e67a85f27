/*
 * Only passes the manager on to InitGuard; subclasses add their own state and setup.
 */
package app.measurement;

/** A measurement component that initializes itself once, like the logger and the device info. */
public abstract class BaseLogger extends InitGuard {
    public BaseLogger(MeasurementManager manager) {
        super(manager);
    }
}
