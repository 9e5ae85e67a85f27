/*
 * Writes two values from the settings object into the remote config metadata preferences and
 * returns null. It reaches the metadata ConfigCache through the RemoteConfig's fetch handler.
 */
package callables;

import androidx.emoji2.text.qpzlsrqggkrlape_2;

import configfetch.ConfigCache;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;

/**
 * Stores the fetch timeout (do_) and the minimum fetch interval (if_) of the settings in the
 * config metadata preferences.
 */
public final class ConfigSettingsCallable implements Callable {
    public final RemoteConfig remoteConfig;
    /** The call kind given by the caller; only the settings call exists. */
    public final int kind;
    public final qpzlsrqggkrlape_2 settings;

    public ConfigSettingsCallable(RemoteConfig remoteConfig, int kind, qpzlsrqggkrlape_2 settings) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        ConfigCache metadata = remoteConfig.fetchHandler.metadata;
        // Holding the metadata lock keeps this write from interleaving with the fetch status
        // writes that ConfigCache makes under the same lock.
        synchronized (metadata.lock) {
            // commit writes synchronously, so the values are on disk before call returns and a
            // fetch started afterwards reads them.
            metadata.preferences.edit()
                    .putLong("fetch_timeout_in_seconds", settings.do_)
                    .putLong("minimum_fetch_interval_in_seconds", settings.if_)
                    .commit();
        }
        return null;
    }
}
