/*
 * Declares the task API: listener registration, continuations, and synchronous getters for outcome
 * and state. Every member is abstract; in TaskImpl, listener registration returns the same task,
 * while continueWith, continueWithTask and onSuccessTask return a new one that the continuation
 * completes.
 */
package app.tasks;

import java.util.concurrent.Executor;

public abstract class Task2 {
    public abstract TaskImpl continueWith(Executor executor, Continuation continuation);

    public abstract TaskImpl continueWithTask(Executor executor, Continuation continuation);

    public abstract TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener listener);

    public abstract TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener onCompleteListener);

    public abstract TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener onSuccessListener);

    public abstract TaskImpl onSuccessTask(Executor executor, SuccessContinuation continuation);

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();
}
