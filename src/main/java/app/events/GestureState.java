/*
 * A callable that carries a controller, a time offset and a message; call() uses none of them and
 * always returns null.
 */
package app.events;

import java.util.concurrent.Callable;

import app.crash.BaseEditorFragment;

/**
 * Writes one line, stamped with its offset from the session start, to the crash-report log.
 * Crash reports are neither kept nor sent, so the line ends here.
 */
public final class GestureState implements Callable {
    public final BaseEditorFragment controller;
    /**
     * Milliseconds between the session start and this line.
     */
    public final long offsetMillis;
    public final String message;

    public GestureState(BaseEditorFragment controller, long offsetMillis, String message) {
        this.controller = controller;
        this.offsetMillis = offsetMillis;
        this.message = message;
    }

    @Override
    public final Object call() {
        return null;
    }
}
