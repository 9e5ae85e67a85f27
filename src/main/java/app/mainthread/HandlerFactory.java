/*
 * Static factory for the main dispatcher's handler.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Looper;

/**
 * Builds the handler the main dispatcher posts to; its messages are not held back by sync
 * barriers.
 */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler createHandler(Looper looper) {
        // createAsync makes every message asynchronous.
        return Handler.createAsync(looper);
    }
}
