/*
 * Immutable connection spec that records only whether TLS is used.
 */
package network.client;

/** A connection specification; isTls tells whether it secures the connection. */
public final class GestureState {
    /**
     * Both constants are TLS and differ only as separate instances.
     */
    public static final GestureState MODERN_TLS = new GestureState(true);
    public static final GestureState COMPATIBLE_TLS = new GestureState(true);

    public final boolean isTls;

    public GestureState(boolean isTls) {
        this.isTls = isTls;
    }
}
