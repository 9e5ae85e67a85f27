/*
 * Defines an error callback plus a shared default ResultNotifier built with 1.
 */
package app.executor;

import notifier.ResultNotifier;

public interface ErrorHandler {
    public static final ResultNotifier DEFAULT_HANDLER = new ResultNotifier(1);

    void handleError(Throwable throwable);
}
