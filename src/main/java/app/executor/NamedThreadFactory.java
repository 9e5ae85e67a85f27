/*
 * Creates threads by wrapping each runnable in a StateNotifier built with this factory, code 17
 * and the runnable, then handing that to the PriorityThreadFactory. Each returned thread is
 * renamed "glide-" plus the given name plus "-thread-" plus a per-factory counter. The error
 * handler is always the shared default.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import notifier.ResultNotifier;
import tasks.StateNotifier;
import threading.PriorityThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final ThreadFactory delegate;
    public final String threadName;
    public final ErrorHandler uncaughtHandler;
    /**
     * getAndIncrement hands out 0, 1, 2 and so on, and concurrent newThread calls never share a
     * number.
     */
    public final AtomicInteger threadCount = new AtomicInteger();

    public NamedThreadFactory(PriorityThreadFactory threadFactory, String name, boolean daemon) {
        ResultNotifier defaultHandler = ErrorHandler.DEFAULT_HANDLER;
        this.delegate = threadFactory;
        this.threadName = name;
        this.uncaughtHandler = defaultHandler;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        StateNotifier notifier = new StateNotifier(this, 17, runnable);
        Thread newThread = this.delegate.newThread(notifier);
        newThread.setName("glide-" + this.threadName + "-thread-" + this.threadCount.getAndIncrement());
        return newThread;
    }
}
