package app.core;

/** wrapper. */
public final class Wrapper {
    /** payload. */
    public final LongRange payload;

    /** wrapper.
     *
     * @param payload the payload.
     */
    public Wrapper(final LongRange payload) {
        // No null check is made, so a null range is stored.
        this.payload = payload;
    }
}
