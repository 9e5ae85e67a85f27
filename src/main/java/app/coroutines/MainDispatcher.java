package app.coroutines;

/**
 * Dispatcher that runs work on the main thread.
 */
public abstract class MainDispatcher {
}
