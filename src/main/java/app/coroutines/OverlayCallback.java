/*
 * Holds a single key object; contexts match keys by identity, so every lookup must use this exact
 * KEY.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * Key under which a coroutine context holds its exception handler.
 */
public final class OverlayCallback {
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key() {
    };

    private OverlayCallback() {
    }
}
