/*
 * Callers pass in a TaskListener to receive whatever an implementation has registered.
 */
package app.listeners;

/**
 * Hands a listener everything registered with it.
 */
public interface ListenerRegistry {
    void dispatchTo(TaskListener listener);
}
