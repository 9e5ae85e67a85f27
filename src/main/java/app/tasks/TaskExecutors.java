package app.tasks;

import app.broadcast.EventParams;

public abstract class TaskExecutors {
    /**
     * Kind 0, so this uses the bctnojgypwscxjn handler, not a plain Handler.
     */
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor(0);
    public static final EventParams BACKGROUND = new EventParams(3);
}
