/*
 * Every invoke stores its value into the shared Ref.ObjectRef and then throws AbortFlowException
 * carrying this instance, so the call never returns normally and the holder of the reference reads
 * the value.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import flow.internal2.AbortFlowException;
import kotlin.jvm.internal.Ref;

public final class SuspendBlock implements BlockFunction {
    public final Ref.ObjectRef owner;

    public SuspendBlock(Ref.ObjectRef taskTarget) {
        this.owner = taskTarget;
    }

    @Override
    public final Object invoke(Object value, Continuation requestContext) {
        this.owner.element = value;
        throw new AbortFlowException(this);
    }
}
