/*
 * A MainDispatcher that holds the main-looper handler work is run through; this class only stores
 * the handler.
 */
package app.mainthread;

import android.os.Handler;

import app.coroutines.MainDispatcher;

/**
 * Main dispatcher that runs work through a handler on the main looper.
 */
public final class HandlerDispatcher extends MainDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
