/*
 * Has no fields; the private constructor keeps DEFAULT the sole instance, so comparing by identity
 * works.
 */
package signin;

/**
 * Sign-in options a client is set up with; DEFAULT asks for nothing extra.
 */
public final class ConsentPolicy {
    public static final ConsentPolicy DEFAULT = new ConsentPolicy();

    private ConsentPolicy() {
    }
}
