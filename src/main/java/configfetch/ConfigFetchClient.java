/*
 * Decides between cached and fresh remote config values, fetching over HTTP when the cache is
 * stale and storing the answer through the fetched ConfigCache. fetchIfCacheExpired reads the last
 * fetch time from the metadata cache, calls fetchFromServer on the caller's thread, and passes the
 * resulting task and the start time to a TaskWrapper continuation on the executor. fetchFromServer
 * takes its timeout from the metadata preferences, which ConfigSettingsCallable writes.
 */
package configfetch;

import app.tasks.Task2;
import app.tasks.TaskImpl;
import app.tasks2.TaskWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import taskutil.TaskCalls;

/**
 * Fetches remote config values from the config server and stores them as the fetched configs.
 * The server address is the system property {@link #SERVER_URL_PROPERTY}; without it every
 * fetch fails.
 */
public final class ConfigFetchClient {
    /**
     * 12 hours expressed in seconds, which is 43200.
     */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = TimeUnit.HOURS.toSeconds(12);
    /**
     * In seconds, used when no timeout is stored; 60 becomes 60000 ms.
     */
    public static final long DEFAULT_FETCH_TIMEOUT = 60L;
    public static final String SERVER_URL_PROPERTY = "remote.config.url";

    public final ConfigCache metadata;
    public final ConfigCache fetchedConfigs;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final Executor executor;

    public ConfigFetchClient(ConfigCache metadata, ConfigCache fetchedConfigs, Executor executor) {
        this.metadata = metadata;
        this.fetchedConfigs = fetchedConfigs;
        this.executor = executor;
    }

    /**
     * Keeps the cached fetched configs while the last successful fetch is younger than the
     * minimum interval; otherwise fetches from the server. The outcome is recorded in the
     * metadata before the returned task completes.
     */
    public final TaskImpl fetchIfCacheExpired(long minimumFetchInterval, Task2 cachedConfigs, Map headers) {
        Date now = new Date(System.currentTimeMillis());
        // A failed cached task or a null cached result falls through to a fetch.
        if (cachedConfigs.isSuccessful() && cachedConfigs.getResult() != null) {
            long lastFetchTime = metadata.getLastSuccessfulFetchTime();
            // -1 means no fetch has succeeded yet, which always leads to a fetch. e.g. with an
            // interval of 43200 s and the last fetch at 10:00, a call at 13:00 returns the cache
            // and one at 22:30 fetches.
            if (lastFetchTime != -1L
                    && now.getTime() < lastFetchTime + TimeUnit.SECONDS.toMillis(minimumFetchInterval)) {
                return TaskCalls.forResult(cachedConfigs.getResult());
            }
        }
        TaskImpl fetchTask = new TaskImpl();
        // The request runs here on the calling thread, and any exception, including a missing
        // server setting, becomes the task's failure instead of being thrown.
        try {
            Map<String, String> values = fetchFromServer(headers);
            // Values are stored before the task completes, so a continuation can already read them
            // from fetchedConfigs.
            fetchedConfigs.put(values);
            fetchTask.setResult(values);
        } catch (Exception e) {
            fetchTask.setException(e);
        }
        // now is the time the call began, not the time the fetch finished.
        return fetchTask.continueWithTask(executor, new TaskWrapper(this, 7, now));
    }

    /**
     * Sends the headers to the server and reads the "entries" object of its JSON answer. Any
     * status other than 200 fails the fetch.
     */
    public final Map<String, String> fetchFromServer(Map headers) throws IOException {
        String serverUrl = System.getProperty(SERVER_URL_PROPERTY);
        if (serverUrl == null || serverUrl.isEmpty()) {
            throw new IOException("No remote config server set in " + SERVER_URL_PROPERTY);
        }
        long timeout = TimeUnit.SECONDS.toMillis(
                metadata.preferences.getLong("fetch_timeout_in_seconds", DEFAULT_FETCH_TIMEOUT));
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
        try {
            // The same value is used for connecting and for reading, so each phase may take the
            // whole timeout.
            connection.setConnectTimeout((int) timeout);
            connection.setReadTimeout((int) timeout);
            connection.setRequestProperty("Accept", "application/json");
            Iterator iterator = headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // setRequestProperty replaces an earlier value, so a caller's Accept header
                // overrides the default; keys and values that are not Strings make the cast throw.
                connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            // getResponseCode sends the request, so connection errors surface here as an
            // IOException.
            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new IOException("Config fetch failed with HTTP status " + responseCode);
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // A body without an entries object yields an empty map, which fetchIfCacheExpired then
            // stores in place of the previous values.
            JSONObject entries = new JSONObject(body).optJSONObject("entries");
            HashMap<String, String> values = new HashMap<>();
            if (entries != null) {
                Iterator<String> keys = entries.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    values.put(key, entries.getString(key));
                }
            }
            return values;
        } catch (org.json.JSONException e) {
            throw new IOException("Malformed config response", e);
        } finally {
            // Runs on every path, the error paths included, so the connection is always released.
            connection.disconnect();
        }
    }
}
