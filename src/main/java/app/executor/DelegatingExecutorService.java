/*
 * Wraps a ThreadPoolExecutor behind the ExecutorService interface and passes every call, toString
 * included, straight to that pool with no added behaviour. Shutdown, waiting, task submission and
 * bulk invocation therefore follow the wrapped pool's own rules and exceptions exactly. The class
 * also declares two static values shared across every instance: a volatile counter starting at
 * zero and a shutdown timeout of ten seconds held in milliseconds.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * Static and volatile, so one value is shared by all instances and a write by one thread is
     * seen by other threads' later reads.
     */
    public static volatile int runningCount = 0;
    /**
     * Computed in the static block: 10 seconds converts to 10,000 milliseconds.
     */
    public static final long SHUTDOWN_TIMEOUT_MILLIS;
    /**
     * Typed as the interface, so only ExecutorService methods are reached even though a
     * ThreadPoolExecutor is passed in.
     */
    public final ExecutorService delegate;

    /**
     * No null check here; a null pool fails with NullPointerException only at the first forwarded
     * call.
     */
    public DelegatingExecutorService(ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = threadPoolExecutor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    /**
     * Returns the delegate's list of tasks that were queued but never started.
     */
    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    /**
     * Forwarding toString makes log output show the pool's own description rather than this
     * wrapper's identity.
     */
    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, timeout, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, timeout, timeUnit);
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        return this.delegate.submit(runnable, result);
    }

    @Override
    public final Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }

    static {
        // TimeUnit conversion yields a long, so 10L seconds becomes 10000L.
        SHUTDOWN_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);
    }
}
