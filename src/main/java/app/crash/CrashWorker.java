/*
 * Wraps a single-thread executor, so submitted callables run in order, one at a time, on one
 * daemon thread. submit hands the callable and that executor to TaskCalls and returns the
 * resulting task.
 */
package app.crash;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.tasks.TaskImpl;
import taskutil.TaskCalls;

/**
 * Runs crash-report work one job at a time on its own thread; each job's outcome is a task.
 */
public final class CrashWorker {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "crash-report-worker");
        // The worker never keeps the process alive on its own.
        thread.setDaemon(true);
        return thread;
    });

    public final TaskImpl submit(Callable callable) {
        return TaskCalls.call(callable, executor);
    }
}
