package flow.internal2;

import app.coroutine.BlockFunction;

import java.util.concurrent.CancellationException;

/**
 * Thrown to stop a flow early; carries the owner that aborted it.
 */
public final class AbortFlowException extends CancellationException {
    /**
     * Transient, so the owner is left out if the exception is serialized.
     */
    public final transient BlockFunction owner;
    public AbortFlowException(BlockFunction owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
    /**
     * Overridden so that creating the exception skips the usual stack walk.
     */
    @Override
    public final Throwable fillInStackTrace() {
        // No stack trace is recorded for this exception
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
