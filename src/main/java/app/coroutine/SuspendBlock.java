package app.coroutine;

import kotlin.coroutines.Continuation;
import flow.internal2.AbortFlowException;
import refs.TaskTarget;

public final class SuspendBlock implements BlockFunction {
    public final TaskTarget owner;

    public SuspendBlock(TaskTarget taskTarget) {
        this.owner = taskTarget;
    }

    @Override
    public final Object invoke(Object value, Continuation requestContext) {
        this.owner.result = value;
        // Never returns: the value is saved in owner first, then collection ends by throwing with
        // this block attached.
        throw new AbortFlowException(this);
    }
}
