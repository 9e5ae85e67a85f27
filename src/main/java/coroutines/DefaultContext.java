/*
 * Stateless singleton; the private constructor keeps INSTANCE the only instance.
 */
package coroutines;

/** The empty context that work runs in when none is given. */
public final class DefaultContext {
    public static final DefaultContext INSTANCE = new DefaultContext();

    private DefaultContext() {
    }
}
