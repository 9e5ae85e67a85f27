package app.tasks;

/** An exception wrapper for task errors. */
public final class TaskRuntimeException extends RuntimeException {
    /**
     * getResult throws this with the stored exception as cause.
     */
    public TaskRuntimeException(Throwable cause) {
        super(cause);
    }
}
