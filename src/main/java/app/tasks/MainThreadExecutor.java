/*
 * Runs each submitted Runnable by posting it to a Handler bound to the main Looper, so the work
 * executes on the main thread; kind 1 gets a plain Handler and every other kind a bctnojgypwscxjn
 * handler.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.bctnojgypwscxjn;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Handler handler;

    public MainThreadExecutor(int kind) {
        this.kind = kind;
        if (kind != 1) {
            handler = new bctnojgypwscxjn(Looper.getMainLooper(), 4);
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            default:
                handler.post(runnable);
                return;

            case 0:
                handler.post(runnable);
                return;

        }
    }
}
