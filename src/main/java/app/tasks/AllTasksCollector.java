/*
 * Completes one TaskImpl once a fixed number of success, failure and cancel callbacks have
 * arrived, counting each under a shared lock. When the counts add up, any failure wins, then any
 * cancel, and otherwise the task gets a null result.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

/**
 * Listener that completes a task once a fixed number of underlying tasks have finished.
 */
public final class AllTasksCollector implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final TaskImpl task;
    public final int totalCount;
    public int successCount;
    public int failureCount;
    public int cancelCount;
    public Exception lastException;
    public boolean canceled;
    public final Object lock = new Object();

    public AllTasksCollector(int totalCount, TaskImpl task) {
        this.totalCount = totalCount;
        this.task = task;
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelCount++;
            canceled = true;
            checkComplete();
        }
    }

    /**
     * Each caller in this class holds lock. Example: totalCount 3 with two successes and one
     * failure gives an ExecutionException reading "1 out of 3 underlying tasks failed" with the
     * last exception as cause; a fourth callback makes the sum 4, so the task is not completed
     * twice.
     */
    public final void checkComplete() {
        if (successCount + failureCount + cancelCount != totalCount) return;
        if (lastException != null)
            task.setException(new ExecutionException(failureCount + " out of " + totalCount + " underlying tasks failed", lastException));
        else if (canceled) task.setCanceled();
        else task.setResult(null);
    }

    @Override
    public final void onFailure(Exception e) {
        synchronized (lock) {
            failureCount++;
            lastException = e;
            checkComplete();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (lock) {
            successCount++;
            checkComplete();
        }
    }
}
