/*
 * Blocks the calling thread on a latch that a completion listener counts down; the listener runs
 * directly on the thread that completes the task.
 */
package app.crash;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.tasks.TaskImpl;

/**
 * Waits for a task to finish, at most 4 seconds, and returns its result.
 */
public final class TaskUtils {
    private TaskUtils() {
    }

    public static Object await(TaskImpl task) throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, completed -> latch.countDown());
        // The timeout's return value is ignored. A task still running after 4 seconds is neither
        // successful nor failed, so the call ends in the IllegalStateException.
        latch.await(4, TimeUnit.SECONDS);
        if (task.isSuccessful()) {
            return task.getResult();
        }
        Exception exception = task.getException();
        if (exception != null) {
            throw exception;
        }
        // Also reached by a task that is not successful and holds no exception.
        throw new IllegalStateException("Task did not complete");
    }
}
