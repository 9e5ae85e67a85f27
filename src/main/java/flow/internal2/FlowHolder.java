/*
 * The static block checks the shared emit reference for arity 3 once, at class load, before
 * assigning emitRef.
 */
package flow.internal2;

import app.callback.TripleCallback;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Holds the reference to the emit function.
 */
public abstract class FlowHolder {
    public static final TripleCallback emitRef;

    static {
        EmitReference emitReference = EmitReference.INSTANCE;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(emitReference, 3);
        emitRef = emitReference;
    }
}
