/*
 * Wraps the default thread factory and only renames each thread, keeping its other defaults.
 */
package threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the billing client's worker threads. */
public final class BillingThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate = Executors.defaultThreadFactory();
    private final AtomicInteger count = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(runnable);
        // The atomic counter gives unique numbers even when threads are created at the same time:
        // the first thread is PlayBillingLibrary-1 and the next is PlayBillingLibrary-2.
        thread.setName("PlayBillingLibrary-" + count.getAndIncrement());
        return thread;
    }
}
