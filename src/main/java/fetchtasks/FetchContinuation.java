/*
 * When the preceding task completes, apply2 hands it, with the interval and headers fixed at
 * construction, to ConfigFetchClient.fetchIfCacheExpired and returns that call's result as the
 * continuation's value.
 */
package fetchtasks;

import app.tasks.Continuation;
import app.tasks.Task2;

import configfetch.ConfigFetchClient;

import java.util.Map;

/**
 * Continues the cached-configs task with a fetch that honours the minimum fetch interval and
 * sends the given headers.
 */
public final class FetchContinuation implements Continuation {
    public final ConfigFetchClient fetchClient;
    public final long minimumFetchInterval;
    public final Map headers;

    public FetchContinuation(ConfigFetchClient fetchClient, long minimumFetchInterval, Map headers) {
        this.fetchClient = fetchClient;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public final Object apply2(Task2 task) {
        // The finished task is passed on as is; apply2 does not inspect it.
        return fetchClient.fetchIfCacheExpired(minimumFetchInterval, task, headers);
    }
}
