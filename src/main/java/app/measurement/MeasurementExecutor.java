/*
 * Runs measurement tasks on one worker thread, created lazily. executeOnWorker wraps a runnable in
 * a PriorityTask and adds it to a priority queue under a lock. It then either starts the worker
 * thread or signals the existing one. clearCache is reused as an assertion that the caller is on
 * that worker thread.
 */
package app.measurement;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The measurement worker: tasks handed to it run one after another on its worker thread, which is
 * started on demand and ends after it has been idle.
 */
public final class MeasurementExecutor extends BaseLogger {
    /** Creation index of every task, so tasks of equal urgency run in order. */
    public static final AtomicLong idCounter = new AtomicLong(Long.MIN_VALUE);

    /**
     * Guards adding to the queue together with the creation of workerThread, so two concurrent
     * callers cannot start two worker threads.
     */
    public final Object lock = new Object();
    /** One permit per worker thread that may run at a time. */
    public final Semaphore threadPermits = new Semaphore(2);
    public final PriorityBlockingQueue workerQueue = new PriorityBlockingQueue();
    public final Thread.UncaughtExceptionHandler workerExceptionHandler =
            new ExceptionForwarder(this, "Thread death: Uncaught exception on worker thread");
    public WorkerThread workerThread;
    public WorkerThread networkThread;

    public MeasurementExecutor(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /** Throws unless called on the worker thread. */
    @Override
    public final void clearCache() {
        // Before the first task is queued workerThread is null, so this check throws on every
        // thread.
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Queues the runnable for the worker thread. */
    public final void executeOnWorker(Runnable runnable) {
        checkInitialized();
        enqueue(new PriorityTask(this, runnable, false, "Task exception on worker thread"));
    }

    private void enqueue(PriorityTask task) {
        synchronized (lock) {
            // The task is added before the thread is started or signalled, so a worker that wakes
            // up always finds it in the queue.
            workerQueue.add(task);
            if (workerThread == null) {
                workerThread = new WorkerThread(this, "Measurement Worker", workerQueue);
                workerThread.setUncaughtExceptionHandler(workerExceptionHandler);
                workerThread.start();
            } else {
                // The thread already exists, so it is only woken to take the new task.
                workerThread.signal();
            }
        }
    }
}
