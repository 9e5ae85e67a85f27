/*
 * Checks SplashActivity's routing around the remote-config fetch, with the TestServers pair
 * started before and stopped after every test. With both onboarding flags set a fetch leads to the
 * dashboard, otherwise to the language screen, even on a second splash in the same process. A
 * refused fetch keeps the splash with empty values, and no network shows a dialog whose button
 * retries. A "new_app" notification goes to a store page and never fetches. Tests wait for the
 * next screen through TestServers.awaitNextActivity.
 */
package insta.filter.instafilter;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.AdHelper;
import configfetch.ConfigCache;
import insta.filter.instafilter.activities.DashboardActivity;
import insta.filter.instafilter.activities.LanguageActivity;
import insta.filter.instafilter.activities.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash: remote config from the stand-in server, then the route to the first screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Fresh servers for each test; one test below restarts them with different served values.
        TestServers.start();
    }

    @After
    public void tearDown() {
        TestServers.stop();
    }

    @Test
    public void laterRunFetchesConfigAndOpensDashboard() throws Exception {
        // Both flags mark the first-run screens as done; commit writes them synchronously, before
        // the splash reads them.
        InstaApplication.preferences.edit().putBoolean("FirstTimeLaungage", true).putBoolean("Introduce", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = TestServers.awaitNextActivity(splash);
        // Robolectric runs Android 14+, where no storage permission is needed for the dashboard.
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The served values are active, and the fetch sent its fetch-type header.
        assertEquals("0123456789abcdef", splash.remoteConfig.getString("ED_KEY"));
        assertEquals(TestServers.validation.url(), splash.remoteConfig.getString("P_API_URL"));
        // The config server records the headers of the last request, which carries the fetch type.
        assertEquals("BASE/1", TestServers.config.lastRequestHeaders.get("X-Firebase-RC-Fetch-Type").get(0));
    }

    /** Two splashes in one process, with no ad state reset between them, each reach the next screen. */
    private static void twoSplashesGoOn() throws Exception {
        for (int run = 0; run < 2; run++) {
            // Without the onboarding flags, each splash goes on to the language screen.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertEquals(LanguageActivity.class.getName(), TestServers.awaitNextActivity(splash).getComponent().getClassName());
        }
    }

    @Test
    public void aSecondSplashGoesOnWithTheInterstitialEnabled() throws Exception {
        twoSplashesGoOn();
        assertTrue(AdHelper.getAdConfig("interstitialId").getBoolean("enable"));
    }

    @Test
    public void aSecondSplashGoesOnWithTheInterstitialDisabled() throws Exception {
        // Restarts the servers with an ad config whose interstitial entry is disabled with an
        // empty id.
        TestServers.start(Map.of("Admob_Ad_Id", "{\"interstitialId\":{\"enable\":false,\"id\":\"\"}}"));
        twoSplashesGoOn();
        assertFalse(AdHelper.getAdConfig("interstitialId").getBoolean("enable"));
    }

    @Test
    public void refusedFetchKeepsSplashAndLeavesValuesUnset() throws Exception {
        // The config server now refuses requests, so the fetch can only fail.
        TestServers.config.setRefusing(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ConfigCache metadata = splash.remoteConfig.fetchHandler.metadata;
        // Polls up to 200 rounds, about 10 s, running main-looper tasks until the config metadata
        // records a failed fetch.
        for (int i = 0; i < 200 && metadata.preferences.getInt("last_fetch_status", 0) != ConfigCache.LAST_FETCH_STATUS_FAILURE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(ConfigCache.LAST_FETCH_STATUS_FAILURE, metadata.preferences.getInt("last_fetch_status", 0));
        // Extra real time and a looper pass let any late follow-up run, so a start posted after
        // the failure would still be caught.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // With nothing activated, both keys read as empty strings.
        assertEquals("", splash.remoteConfig.getString("ED_KEY"));
        assertEquals("", splash.remoteConfig.getString("P_API_URL"));
    }

    @Test
    public void offlineShowsDialogWhoseButtonRetries() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored later; a null active network reads as offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No request ever reached the config server while offline.
        assertNull(TestServers.config.lastRequestHeaders);

        // Still offline: the dialog closes and shows again.
        dialog.findViewById(R.id.btnOk).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing());
        // Still offline, the button closes the dialog and shows a new dialog object rather than
        // reopening the old one.
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());

        // Back online: the button fetches the config and the app goes on.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // With the network back, the same button starts the fetch, and the splash moves on to the
        // language screen.
        again.findViewById(R.id.btnOk).performClick();
        assertFalse(again.isShowing());
        Intent next = TestServers.awaitNextActivity(splash);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newAppNotificationOpensStorePageWithoutFetching() {
        Intent intent = new Intent(app, SplashActivity.class)
                .putExtra("notification_type", "new_app").putExtra("pid", "com.example.other");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // The market URI is built from pid, and the splash finishes at once.
        assertEquals(Uri.parse("market://details?id=com.example.other"), shadowOf(splash).getNextStartedActivity().getData());
        assertTrue(splash.isFinishing());

        // No app takes market links: the web page opens instead.
        shadowOf(app).checkActivities(true);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.example.other");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        // A browser is registered only for the web page's VIEW intent, which is why that URL is
        // the one that opens.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertEquals(web, shadowOf(splash).getNextStartedActivity().getData());
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // Even after the looper runs, the config server has had no request, so this route never
        // fetches.
        assertNull(TestServers.config.lastRequestHeaders);
    }
}
