/*
 * Nothing is queued: execute returns only after the runnable does, and its exceptions reach the
 * caller.
 */
package executors;

import java.util.concurrent.Executor;

/**
 * Runs each runnable at once on the calling thread.
 */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
