package app.time;

/**
 * A source of the current time.
 */
public interface TimeSource {
}
