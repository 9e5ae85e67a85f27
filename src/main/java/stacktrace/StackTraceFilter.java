package stacktrace;

/**
 * Implementations return the frames to keep from a raw stack trace.
 */
public interface StackTraceFilter {
    /**
     * Filters the stack trace.
     *
     * @param  stackTrace raw stack trace
     * @return            the filtered stack trace
     */
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
