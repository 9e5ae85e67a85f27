/*
 * Carries a success flag and an optional error. Here run() does nothing; subclasses override it.
 */
package app.cert;

public class TaskResult
{

    /**
     * Shared successful instance with no error.
     */
    public static final TaskResult SUCCESS = new TaskResult(true, null, null);
    public final boolean success;
    public final Throwable error;

    public TaskResult(boolean flag, String s, Exception exception)
    {
        success = flag;
        error = exception;
    }

    public void run()
    {
    }
}
