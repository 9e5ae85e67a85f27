/*
 * Holds the fallback Client given at construction; Client's single method returns a Task2 for the
 * app set id lookup.
 */
package app.appset;

import app.tasks.Task2;

/**
 * Gets the app set id, falling back to a second client when the first one fails.
 */
public final class ResultListener {
    public final Client fallbackClient;

    public ResultListener(Client fallbackClient) {
        this.fallbackClient = fallbackClient;
    }

    /** A client that looks up the app set id. */
    public interface Client {
        Task2 getAppSetIdInfo();
    }
}
