/*
 * Builds unstarted threads for an executor, giving each the configured name and daemon flag.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;

    public final boolean daemon;

    public NamedThreadFactory(final String threadName, final boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final String name = threadName;
        // No counter is appended, so every thread from one factory shares the same name.
        final Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
