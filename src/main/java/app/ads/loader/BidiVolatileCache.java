/*
 * Stores two ints unchanged. isMainThread compares the caller's looper with the main looper, so a
 * thread without a looper reads as false.
 */
package app.ads.loader;

import android.os.Looper;

/**
 * The measurement worker; isMainThread tells whether the caller runs on the main thread.
 */
public final class BidiVolatileCache {
    /** The kind and flags the creator gave. */
    public final int kind;
    public final int flags;

    public BidiVolatileCache(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
