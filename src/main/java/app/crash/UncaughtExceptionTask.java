/*
 * Callable that keeps the controller, time, throwable, thread and settings given at construction.
 * Running it does nothing with them and yields null.
 */
package app.crash;

import java.util.concurrent.Callable;

import app.settings.SettingsProvider;

/**
 * Records an uncaught exception for crash reporting. Crash reports are neither kept nor sent, so
 * the record ends here.
 */
public final class UncaughtExceptionTask implements Callable {
    public final BaseEditorFragment controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final SettingsProvider settings;

    public UncaughtExceptionTask(BaseEditorFragment controller, long timestamp, Throwable throwable, Thread thread, SettingsProvider settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        // The task's result is always null, so anything awaiting the task receives null.
        return null;
    }
}
