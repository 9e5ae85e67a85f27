package app.listeners;

/**
 * Listener a registry dispatches to.
 */
public interface TaskListener {
}
