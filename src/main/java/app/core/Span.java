package app.core;

/** A start and an end value. */
public final class Span {
    public final long start;
    public final long end;

    /**
     * span.
     *
     * @param start a long.
     * @param end a long.
     */
    public Span(final long start, final long end) {
        // Start is not checked against end, so either order is stored.
        this.start = start;
        this.end = end;
    }
}
