/*
 * Function reference to UUID.randomUUID taking no arguments; the shared randomUuidReference
 * instance returns a new random UUID on each invoke.
 */
package app.sampling;

import app.callback.NullaryCallback;
import java.util.UUID;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RandomUuidFunction extends FunctionReferenceImpl implements NullaryCallback {
    /**
     * Arguments are the arity 0, the owner class UUID, the method name, its JVM signature and
     * flags 0.
     */
    public static final RandomUuidFunction randomUuidReference = new RandomUuidFunction(0, UUID.class, "randomUUID", "randomUUID()Ljava/util/UUID;", 0);

    public RandomUuidFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override 
    public final Object invoke() {
        return UUID.randomUUID();
    }
}
