/*
 * Presents BlockFunction's emit as a three-argument callback whose apply passes the value and
 * continuation to the given BlockFunction's invoke.
 */
package flow.internal2;

import app.callback.TripleCallback;

import app.coroutine.BlockFunction;

import kotlin.coroutines.Continuation;

public final class EmitReference extends kotlin.jvm.internal.FunctionReferenceImpl implements TripleCallback {
    /**
     * Shared instance; arity 3 counts the receiver, the value and the continuation.
     */
    public static final EmitReference INSTANCE = new EmitReference(3, BlockFunction.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity,Class owner,String name,String signature,int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply(BlockFunction p1,Object p2,Object p3) {
        // The third argument must be a Continuation, or the cast throws.
        return p1.invoke(p2,(Continuation)p3);
    }
}
