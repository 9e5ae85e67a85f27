/*
 * Each instance holds the one CrashWorker created with it.
 */
package app.crash;

/**
 * The crash-report controller: its work runs on one background worker.
 */
public final class BaseEditorFragment {
    public final CrashWorker backgroundWorker = new CrashWorker();
}
