/*
 * The first enqueue creates a cached thread pool, which reuses idle threads and adds new ones as
 * needed; the lock ensures only one pool is ever created.
 */
package dispatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs enqueued calls on background threads. */
public final class Dispatcher {
    public ExecutorService executorService;

    public final synchronized void enqueue(Runnable call) {
        if (executorService == null) {
            executorService = Executors.newCachedThreadPool();
        }
        executorService.execute(call);
    }
}
