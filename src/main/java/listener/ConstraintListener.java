/*
 * Interface whose one method is called with the new state of a tracked constraint.
 */
package listener;

/**
 * Told the new state of a tracked constraint each time it changes.
 */
public interface ConstraintListener {
    void onConstraintChanged(Object state);
}
