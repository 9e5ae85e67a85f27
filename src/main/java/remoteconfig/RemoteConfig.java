/*
 * Keeps remote values in three private preference files: metadata and fetched values, which the
 * fetch client owns, and the active values. Fetched values stay invisible to getString until
 * activate copies them into the active cache. The single lazily built instance takes its context
 * from InstaApplication.instance. Example: once {color: red} has been fetched, getString("color")
 * returns the old value or the default until activate, and returns red after it.
 */
package remoteconfig;

import android.content.Context;

import app.tasks.TaskImpl;

import configfetch.ConfigCache;
import configfetch.ConfigFetchClient;

import insta.filter.instafilter.InstaApplication;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import taskutil.TaskCalls;

/**
 * The app's remote config: values fetched by {@link #fetchHandler} become readable through
 * {@link #getString} once they are activated.
 */
public final class RemoteConfig {
    public static RemoteConfig instance;

    public final Executor executor;
    public final ConfigFetchClient fetchHandler;
    public final ConfigCache activeConfigs;

    public RemoteConfig(Context context) {
        // This executor is handed only to the fetch client.
        executor = Executors.newSingleThreadExecutor();
        // Each cache is backed by its own preferences file, so fetched and active values never mix
        // until activation.
        ConfigCache metadata = new ConfigCache(context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE));
        ConfigCache fetchedConfigs = new ConfigCache(context.getSharedPreferences("remote_config_fetched", Context.MODE_PRIVATE));
        activeConfigs = new ConfigCache(context.getSharedPreferences("remote_config_activated", Context.MODE_PRIVATE));
        fetchHandler = new ConfigFetchClient(metadata, fetchedConfigs, executor);
    }

    /**
     * Synchronized, so concurrent first calls build only one instance. InstaApplication.instance
     * must already be set, because it supplies the context.
     */
    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig(InstaApplication.instance);
        }
        return instance;
    }

    /**
     * Makes the fetched values the active ones. The task's result tells whether there were
     * fetched values to activate.
     */
    public final TaskImpl activate() {
        // Reads the fetch client's cache directly, so activation is synchronous and the returned
        // task is already complete.
        Map<String, String> fetched = fetchHandler.fetchedConfigs.getValues();
        if (fetched == null) {
            return TaskCalls.forResult(Boolean.FALSE);
        }
        // An empty fetched map still counts as present and returns TRUE.
        activeConfigs.put(fetched);
        return TaskCalls.forResult(Boolean.TRUE);
    }

    /** The active value for the key, or an empty string when there is none. */
    public final String getString(String key) {
        Map<String, String> active = activeConfigs.getValues();
        String value = active == null ? null : active.get(key);
        return value == null ? "" : value;
    }
}
