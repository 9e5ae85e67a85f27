/*
 * Executor that posts every submitted Runnable to the wrapped handler, so tasks run later on that
 * handler's looper thread instead of the caller's.
 */
package app.connection;

import android.os.Handler;

import com.google.android.gms.internal.ads.bctnojgypwscxjn;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor
{
    public final Handler handler;

    public HandlerExecutor(bctnojgypwscxjn handler)
    {
        this.handler = handler;
    }

    public final void execute(Runnable runnable)
    {
        handler.post(runnable);
    }
}
