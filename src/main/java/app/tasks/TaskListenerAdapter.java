/*
 * Wraps one callback so that a task can notify it through CompletionListener. The constructor
 * chosen sets kind: 0 for cancel, 1 for complete, 2 for failure and 3 for success listeners, and 4
 * for a success continuation paired with the task it completes. For kinds 0 to 3, onComplete
 * checks the task outcome, reads listener under lock and submits work to the executor only if
 * listener is still set; cancel nulls listener so that later completions are skipped.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.measurement.TaskRunnable;

/**
 * Adapts a listener of a certain type to the {@link CompletionListener} interface.
 */
public final class TaskListenerAdapter implements CompletionListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int kind;
    public final Executor executor;
    public final Object lock;
    /**
     * Not final because cancel clears it; for kind 4 it holds the continued TaskImpl instead of a
     * callback.
     */
    public Object listener;

    public TaskListenerAdapter(Executor executor, OnCanceledListener listener) {
        kind = 0;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskListenerAdapter(Executor executor, OnCompleteListener listener) {
        kind = 1;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskListenerAdapter(Executor executor, OnFailureListener listener) {
        kind = 2;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskListenerAdapter(Executor executor, OnSuccessListener listener) {
        kind = 3;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    /** Holds the continuation in {@code lock} and the task it completes in {@code listener}. */
    public TaskListenerAdapter(Executor executor, SuccessContinuation continuation, TaskImpl task) {
        kind = 4;
        this.executor = executor;
        this.lock = continuation;
        this.listener = task;
    }

    @Override
    public final void onComplete(Task2 task) {
        // Example: a task that failed reaches a kind 2 adapter's notifyFailure and is dispatched,
        // but a kind 3 adapter for the same task does nothing because isSuccessful is false.
        switch (kind) {
            default:
                executor.execute(new TaskRunnable(this, 12, task));
                return;

            case 0:
                notifyComplete(task);
                return;

            case 1:
                notifyListener(task);
                return;

            case 2:
                notifyFailure(task);
                return;

            case 3:
                if (task.isSuccessful()) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    executor.execute(new TaskRunnable(this, 11, task));
                }
                return;

        }
    }

    /**
     * These three forward a settled outcome to the continued task that the kind 4 constructor
     * stores in listener.
     */
    @Override
    public final void onFailure(Exception e) {
        ((TaskImpl) listener).setException(e);
    }

    @Override
    public final void onCanceled() {
        ((TaskImpl) listener).setCanceled();
    }

    @Override
    public final void onSuccess(Object result) {
        ((TaskImpl) listener).setResult(result);
    }

    private final void clearListenerOnSuccess() {
        synchronized (lock) {
            listener = null;
        }
    }

    /** Invokes the delegate listener if the task was canceled. */
    private final void notifyComplete(Task2 task) {
        // canceled is volatile, so it is read here without the task's lock; outcomes that are not
        // cancellations are ignored.
        if (((TaskImpl) task).canceled) {
            synchronized (lock) {
                if ((OnCanceledListener) listener == null) {
                    return;
                }
            }
            executor.execute(new androidx.activity.kagyoqhihepyqur_2(22, this));
        }
    }

    /** Invokes the delegate listener once the task completes. */
    private final void notifyListener(Task2 task) {
        // Kind 1 dispatches for every outcome, so only a cleared listener stops it.
        synchronized (lock) {
            if ((OnCompleteListener) listener == null) {
                return;
            }
        }
        executor.execute(new TaskRunnable(this, 9, task));
    }

    private final void clearListenerOnComplete() {
        synchronized (lock) {
            listener = null;
        }
    }

    private final void clearListenerOnFailure() {
        synchronized (lock) {
            listener = null;
        }
    }

    /** Invokes the delegate listener if the task fails. */
    private final void notifyFailure(Task2 task) {
        // Both checks are needed: a canceled task is also not successful, so without the second
        // check a cancellation would reach the failure listener.
        if (task.isSuccessful()) {
            return;
        }
        if (((TaskImpl) task).canceled) {
            return;
        }
        synchronized (lock) {
            if ((OnFailureListener) listener == null) {
                return;
            }
        }
        executor.execute(new TaskRunnable(this, 10, task));
    }

    @Override
    public final void cancel() {
        // Kinds 0 to 3 each set listener to null under lock, whichever helper they call, so a
        // completion after cancel is skipped; kind 4 throws.
        switch (kind) {
            default:
                throw new UnsupportedOperationException();

            case 0:
                clearListenerOnComplete();
                return;

            case 1:
                clearListenerOnFailure();
                return;

            case 2:
                clearListenerOnSuccess();
                return;

            case 3:
                synchronized (lock) {
                    listener = null;
                }
                return;

        }
    }
}
