/*
 * Runs a SignatureTask's call() from run(). It reports itself as an unsuccessful result with no
 * error.
 */
package app.cert;

import java.util.concurrent.Callable;

public final class TaskRunnable extends TaskResult
{

    public final Callable task;

    public TaskRunnable(SignatureTask signaturetask)
    {
        super(false, null, null);
        task = signaturetask;
    }

    @Override
    public final void run()
    {
        try
        {
            // The result is cast to String, so a non-String result throws ClassCastException. That
            // exception is caught below like any other.
            if ((String)task.call() != null)
            {
                return;
            }
        }
        catch (Exception exception)
        {
            // Any exception from call() or the cast leaves run() wrapped in a RuntimeException.
            throw new RuntimeException(exception);
        }
    }
}
