/*
 * A single-method interface, so a lambda can supply the guarded work.
 */
package app.sync;

/**
 * Work that runs inside a guarded section and returns its result.
 */
public interface TaskCompletionHook {
    Object execute2();
}
