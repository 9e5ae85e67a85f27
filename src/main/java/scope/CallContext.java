/*
 * Marker with no state and a single shared instance, DEFAULT; the private constructor keeps it the
 * only one.
 */
package scope;

/** The value a block is started with; it carries nothing. */
public final class CallContext {
    public static final CallContext DEFAULT = new CallContext();

    private CallContext() {
    }
}
