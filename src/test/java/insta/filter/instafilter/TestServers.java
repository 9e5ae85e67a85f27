/*
 * Gives each Robolectric test its own local config and validation servers. start serves a config
 * built from the validation server's address plus the test's overrides. It publishes the config
 * url as a system property and clears the app's static singletons so they are rebuilt against the
 * new servers. awaitNextActivity then pumps the main looper until the app moves on.
 */
package insta.filter.instafilter;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import ads.AdHelper;
import app.network.SecureApiClient;
import insta.filter.instafilter.activities.SplashActivity;
import remoteconfig.RemoteConfig;
import server.ConfigServer;
import server.ValidationServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in config and validation servers on 127.0.0.1 and points the app at them. */
public final class TestServers {
    public static ValidationServer validation;
    public static ConfigServer config;

    private TestServers() {}

    /** Fresh servers on free ports; the app's cached config client, API client and ad state are dropped. */
    public static void start() throws Exception {
        start(Map.of());
    }

    /** As start(), with these config values served over the file's. */
    public static void start(Map<String, String> settings) throws Exception {
        // Stopping first lets start be called again without leaving the previous servers running.
        stop();
        validation = ValidationServer.start(0);
        // Copied into a HashMap because Map.of is immutable; putAll runs after it, so a test's
        // settings can override even P_API_URL.
        Map<String, String> values = new HashMap<>(Map.of("P_API_URL", validation.url()));
        values.putAll(settings);
        config = ConfigServer.start(0, Paths.get(ConfigServer.DEFAULT_VALUES_FILE), values);
        System.setProperty("remote.config.url", config.url());
        RemoteConfig.instance = null;
        SecureApiClient.apiInstance = null;
        SecureApiClient.retrofit = null;
        AdHelper.interstitialAd = null;
        SplashActivity.splashHandler = null;
    }

    public static void stop() {
        if (validation != null) validation.stop();
        if (config != null) config.stop();
        validation = null;
        config = null;
    }

    /** Runs the main looper until the activity starts another one, or fails after thirty seconds. */
    public static Intent awaitNextActivity(Activity activity) throws InterruptedException {
        // 600 rounds with a 50 ms sleep each make the thirty seconds; the sleep gives work off the
        // main thread time to post back before the next idle.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started");
    }
}
