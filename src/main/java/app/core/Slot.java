package app.core;

/** A long id with a reference. */
public final class Slot {
    public final long id;
    public final Reference2 reference;

    /**
     * slot.
     *
     * @param id a long.
     * @param reference the reference.
     */
    public Slot(final long id, final Reference2 reference) {
        // Id and reference are stored unchecked, and a null reference is kept.
        this.id = id;
        this.reference = reference;
    }
}
