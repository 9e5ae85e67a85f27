/*
 * Holds one Message2 reference, stored as given without a null check.
 */
package app.messaging;

public final class Envelope {

    public final Message2 message;

    public Envelope(final Message2 message) {
        this.message = message;
    }
}
