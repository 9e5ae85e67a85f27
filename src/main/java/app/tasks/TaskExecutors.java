package app.tasks;

import app.broadcast.EventParams;

import broadcast.ImmediateExecutor;

public abstract class TaskExecutors {
    /**
     * Kind 0, so this uses the bctnojgypwscxjn handler, not a plain Handler.
     */
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor(0);
    public static final EventParams BACKGROUND = new EventParams(3);
    /** Runs listeners on the thread that completes the task. */
    public static final ImmediateExecutor IMMEDIATE = new ImmediateExecutor();
}
