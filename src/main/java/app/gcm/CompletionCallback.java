/*
 * Bridges task completion to either a waiting thread or a suspended continuation, chosen by the
 * kind passed at construction. The target must match that kind, or the casts in onComplete throw.
 */
package app.gcm;

import java.util.concurrent.CountDownLatch;

import coroutines.PendingContinuation;
import app.tasks.OnCompleteListener;
import app.tasks.Task2;
import app.tasks.TaskImpl;

public final class CompletionCallback implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public CompletionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 releases a latch; any other kind resumes a continuation with the task's outcome.
    @Override
    public final void onComplete(Task2 completed) {
        switch (this.kind) {
            case 0:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                PendingContinuation continuation = (PendingContinuation) this.target;
                Exception exception = completed.getException();
                // With no exception, a canceled task cancels the continuation, and any other task
                // resumes it with its result.
                if (exception == null) {
                    // This cast assumes every completed task passed here is a TaskImpl.
                    if (((TaskImpl) completed).canceled) {
                        continuation.cancel(null);
                        return;
                    } else {
                        continuation.resumeWith(completed.getResult());
                        return;
                    }
                }
                // A failed task resumes the continuation with a value built from its exception,
                // rather than throwing.
                continuation.resumeWith(com.bumptech.glide.byueoczsxzatoct_2.goto_(exception));
                return;
        }
    }
}
