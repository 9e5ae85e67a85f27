/*
 * Creates the main-thread Handler lazily with double-checked locking and then shares it. Anything
 * posted to it runs on the main thread, whatever thread posts it.
 */
package util;

import android.os.Handler;
import android.os.Looper;

/**
 * The shared handler of the main thread, created on first use.
 */
public final class CharBuffers {
    /**
     * volatile makes a Handler assigned in one thread fully visible to threads that skip the lock.
     */
    private static volatile Handler uiHandler;

    private CharBuffers() {
    }

    public static Handler uiHandler() {
        if (uiHandler == null) {
            synchronized (CharBuffers.class) {
                // The second check stops two threads that both saw null from each creating a
                // handler.
                if (uiHandler == null) {
                    uiHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return uiHandler;
    }
}
