package app.ads.loader;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement worker: runs posted work in order on one background thread.
 */
public final class BidiVolatileCache {
    /** The kind and flags the creator gave; the worker runs the same for all of them. */
    public final int kind;
    public final int flags;
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public BidiVolatileCache(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public final void execute(Runnable runnable) {
        worker.execute(runnable);
    }
}
