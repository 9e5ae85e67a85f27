/*
 * Hands each submitted command to one static cached pool shared by every instance, so the calling
 * thread returns at once. The pool adds a daemon thread only when all its threads are busy, and it
 * reuses idle ones.
 */
package app.broadcast;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executor that runs work off the calling thread on a shared pool of background threads; the
 * threads are created as needed and reused.
 */
public final class EventParams implements Executor {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "background-task");
        // Background threads never keep the process alive on their own.
        thread.setDaemon(true);
        return thread;
    });
    public final int kind;

    public EventParams(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        POOL.execute(command);
    }
}
