/*
 * Callers hand tasks to execute, which queues them; the running flag, set only by compare-and-set
 * from 0 to 1 and reset in nextTask, allows one drain at a time, and the TaskRunnable it
 * dispatches pulls further tasks through nextTask until the queue is empty.
 */
package dispatch;

import app.measurement.TaskRunnable;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Runs the tasks given to it one at a time through an underlying dispatcher. One TaskRunnable
 * (kind 21) drains the queue and hands back to the dispatcher after 16 tasks when it asks to.
 */
public final class SerialDispatcher implements Executor {
    /** What the tasks are dispatched through. */
    public interface Target {
        boolean isDispatchNeeded();

        void dispatch(SerialDispatcher context, Runnable task);
    }

    public static final AtomicIntegerFieldUpdater<SerialDispatcher> runningUpdater =
            AtomicIntegerFieldUpdater.newUpdater(SerialDispatcher.class, "running");

    /**
     * 0 while no drain is active, 1 while one is; AtomicIntegerFieldUpdater requires it to be a
     * volatile int.
     */
    private volatile int running;
    public final Target dispatcher;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public SerialDispatcher(Target dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable task) {
        queue.add(task);
        // The task is queued before the flag is tried, so a caller that loses the flag still has
        // its task found by the active drain.
        if (runningUpdater.compareAndSet(this, 0, 1)) {
            // Can be null when an earlier drain already took this task and then stopped; nextTask
            // has reset the flag, so nothing is dispatched.
            Runnable first = nextTask();
            if (first != null) {
                dispatcher.dispatch(this, new TaskRunnable(this, 21, first));
            }
        }
    }

    /** The next queued task, or null after the drain has stopped because the queue is empty. */
    public Runnable nextTask() {
        while (true) {
            Runnable next = queue.poll();
            if (next != null) {
                return next;
            }
            // Clearing the flag before the recheck means that if another execute wins the flag
            // now, it starts its own drain and this one returns null.
            running = 0;
            // A task queued after the poll above would otherwise wait for the next execute.
            if (queue.isEmpty() || !runningUpdater.compareAndSet(this, 0, 1)) {
                return null;
            }
        }
    }
}
