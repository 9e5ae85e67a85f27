/*
 * Holds one task's outcome and its registered listeners. completed, result, exception and canceled
 * change together under lock, and each completion path sets completed once before calling
 * listeners.const_ outside the lock. On a second attempt, setResult and setException throw through
 * checkNotComplete, while setCanceled returns quietly. Each add or continue method wraps its
 * callback in an adapter, registers it with listeners and calls notifyListeners, so a task that is
 * already complete hands itself to listeners.const_ at once.
 */
package app.tasks;

import com.bumptech.glide.manager.djznqxaaewuuign_2;
import com.google.android.gms.internal.ads.ynduckitnodnujy_2;

import app.util.Preconditions;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class TaskImpl extends Task2 {
    /**
     * Volatile because TaskListenerAdapter reads it without taking lock.
     */
    public volatile boolean canceled;
    public Exception exception;
    public final djznqxaaewuuign_2 listeners = new djznqxaaewuuign_2(8);
    public final Object lock = new Object();
    public Object result;
    /**
     * Set once by a completion method; after that, setResult and setException throw, and
     * setCanceled and the trySet calls do nothing.
     */
    public boolean completed;

    @Override
    public final TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        TaskListenerAdapter cancelListener = new TaskListenerAdapter(executor, listener);
        listeners.catch_(cancelListener);
        notifyListeners();
        return this;
    }

    @Override
    public final TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        TaskListenerAdapter completeListener = new TaskListenerAdapter(executor, listener);
        listeners.catch_(completeListener);
        notifyListeners();
        return this;
    }

    @Override
    public final TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener) {
        TaskListenerAdapter failureListener = new TaskListenerAdapter(executor, listener);
        listeners.catch_(failureListener);
        notifyListeners();
        return this;
    }

    @Override
    public final TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        TaskListenerAdapter successListener = new TaskListenerAdapter(executor, listener);
        listeners.catch_(successListener);
        notifyListeners();
        return this;
    }

    /**
     * The new task is returned rather than this; ContinuationAdapter completes it only through its
     * onSuccess, onFailure and onCanceled callbacks.
     */
    @Override
    public final TaskImpl continueWith(Executor executor, Continuation continuation) {
        TaskImpl continuedTask = new TaskImpl();
        ContinuationAdapter continuationAdapter = new ContinuationAdapter(executor, continuation, continuedTask, 0);
        listeners.catch_(continuationAdapter);
        notifyListeners();
        return continuedTask;
    }

    @Override
    public final TaskImpl continueWithTask(Executor executor, Continuation continuation) {
        TaskImpl continuedTask = new TaskImpl();
        ContinuationAdapter continuationAdapter = new ContinuationAdapter(executor, continuation, continuedTask, 1);
        listeners.catch_(continuationAdapter);
        notifyListeners();
        return continuedTask;
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (lock) {
            // Reading before completion is rejected. After that, cancellation is reported before
            // any exception, and a stored exception is rethrown wrapped in TaskRuntimeException,
            // so the return is reached only on success, where result may still be null.
            Preconditions.checkState("Task is not yet complete", completed);
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // A completed task with a null result still counts as successful; an incomplete one
            // never does.
            if (completed && !canceled && exception == null) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final TaskImpl onSuccessTask(Executor executor, SuccessContinuation continuation) {
        TaskImpl continuedTask = new TaskImpl();
        TaskListenerAdapter successContinuationAdapter = new TaskListenerAdapter(executor, continuation, continuedTask);
        listeners.catch_(successContinuationAdapter);
        notifyListeners();
        return continuedTask;
    }

    /**
     * Unlike setResult and setException, a second completion here returns quietly instead of
     * throwing.
     */
    public final void setCanceled() {
        synchronized (lock) {
            if (completed) {
                return;
            }
            completed = true;
            canceled = true;
        }
        listeners.const_(this);
    }

    /**
     * Runs inside the callers' synchronized blocks; the nested isComplete, getException,
     * isSuccessful and getResult calls take lock again, which Java allows for the same thread.
     */
    public final void checkNotComplete() {
        if (completed) {
            // Loads the exception class; the value itself is unused.
            int unusedCode = ynduckitnodnujy_2.package_;
            IllegalStateException e;
            if (isComplete()) {
                Exception failure = getException();
                // Describes the earlier outcome: an exception gives "failure", a success gives
                // "result " plus the value, and otherwise the text is "cancellation" or "unknown
                // issue". Example: setResult after setCanceled throws with "Complete with:
                // cancellation".
                String outcome = failure == null
                        ? !isSuccessful() ? canceled ? "cancellation" : "unknown issue"
                        : "result ".concat(String.valueOf(getResult())) : "failure";
                e = new ynduckitnodnujy_2("Complete with: ".concat(outcome), failure);
            } else {
                e = new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
            }
            throw e;
        }
    }

    public final void setException(Exception e) {
        // Rejecting null keeps a failed task's exception non-null, which getResult and
        // isSuccessful use to tell failure from success.
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            checkNotComplete();
            completed = true;
            exception = e;
        }
        listeners.const_(this);
    }

    public final void setResult(Object obj) {
        synchronized (lock) {
            checkNotComplete();
            completed = true;
            result = obj;
        }
        listeners.const_(this);
    }

    /**
     * Returns without dispatch while the task is pending, because the completion method calls
     * listeners.const_ itself.
     */
    public final void notifyListeners() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        listeners.const_(this);
    }
}
