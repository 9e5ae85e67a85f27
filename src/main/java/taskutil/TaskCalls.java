/*
 * Static task builders. call returns an unfinished task and completes it on the executor, while
 * forResult returns a task that is already complete.
 */
package taskutil;

import app.tasks.TaskImpl;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Creates tasks: one completed by a callable run on an executor, or one already completed.
 */
public abstract class TaskCalls {

    /**
     * The task gets the callable's result, or fails with what it throws.
     */
    public static TaskImpl call(Callable callable, Executor executor) {
        TaskImpl task = new TaskImpl();
        // The task is returned before the callable runs, and it completes on the executor's
        // thread.
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            } catch (Throwable t) {
                task.setException(new RuntimeException(t));
            }
        });
        return task;
    }

    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }
}
