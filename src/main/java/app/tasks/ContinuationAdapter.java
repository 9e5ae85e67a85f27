/*
 * Bridges a continuation to the task it feeds. When the source task completes, onComplete hands a
 * TaskRunnable to the executor, and the success, failure and cancel callbacks pass that outcome on
 * to the continued task; cancel is unsupported for every kind.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.measurement.TaskRunnable;

/** Adapts a {@link Continuation} to a {@link CompletionListener}. */
public final class ContinuationAdapter
        implements CompletionListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    /**
     * 0 when built by continueWith and 1 when built by continueWithTask; it picks the TaskRunnable
     * tag in onComplete.
     */
    public final int kind;
    public final Executor executor;
    /**
     * The continued task returned to the caller; the three outcome callbacks complete it.
     */
    public final TaskImpl task;
    public final Continuation continuation;

    public ContinuationAdapter(Executor executor, Continuation continuation, TaskImpl task, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void onComplete(Task2 task) {
        switch (kind) {
            default:
                executor.execute(new TaskRunnable(this, 8, task));
                return;

            case 0:
                executor.execute(new TaskRunnable(this, 7, task));
                return;

        }
    }

    @Override
    public final void onFailure(Exception e) {
        task.setException(e);
    }

    @Override
    public final void onCanceled() {
        task.setCanceled();
    }

    @Override
    public final void onSuccess(Object result) {
        task.setResult(result);
    }

    @Override
    public final void cancel() {
        switch (kind) {
            default:
                throw new UnsupportedOperationException();

            case 0:
                throw new UnsupportedOperationException();

        }
    }
}
