/*
 * Lets a producer complete its own TaskImpl. The set methods delegate to the task and throw if it
 * is already complete. The try methods check completed under task.lock and return quietly when it
 * is already set; otherwise they store the outcome and call listeners.const_ after the lock is
 * released.
 */
package app.tasks;

public final class TaskCompletionSource2 {
    public final TaskImpl task = new TaskImpl();

    public final void setException(Exception e) {
        task.setException(e);
    }

    public final void trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.exception = e;
        }
        task.listeners.const_(task);
    }

    public final void setResult(Object obj) {
        task.setResult(obj);
    }

    public final void trySetResult(Object obj) {
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.result = obj;
        }
        task.listeners.const_(task);
    }
}
