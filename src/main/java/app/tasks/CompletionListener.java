package app.tasks;

/** Listener notified when a {@link Task2} completes; it can be cancelled. */
public interface CompletionListener {
    void onComplete(Task2 task);

    /**
     * Stops further forwarding; some implementations throw UnsupportedOperationException instead.
     */
    void cancel();
}
