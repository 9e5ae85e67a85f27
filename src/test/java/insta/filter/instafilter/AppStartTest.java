/*
 * Robolectric test of the first launch. It starts the splash activity, takes the next activity
 * intent from TestServers and checks that it opens LanguageActivity. It also checks that the
 * splash requested no app-open ad. setUp resets the shared AppOpenManager before each test because
 * that singleton keeps its fields across tests.
 */
package insta.filter.instafilter;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import insta.filter.instafilter.activities.LanguageActivity;
import insta.filter.instafilter.activities.SplashActivity;
import insta.filter.instafilter.ads.AppOpenManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The app starts in its host: InstaApplication, then the launcher, then the first screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void setUp() throws Exception {
        // Test servers start before each test, and tearDown stops them even when the test fails.
        TestServers.start();
        // The manager outlives each test's application: resume ads on, no request yet.
        AppOpenManager.getInstance().isEnabled = true;
        AppOpenManager.getInstance().loadCallback = null;
    }

    @After
    public void tearDown() {
        TestServers.stop();
    }

    @Test
    public void firstRunOpensLanguageScreen() throws Exception {
        // setup() drives the activity through create, start and resume, so its startup code runs
        // before the intent is read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = TestServers.awaitNextActivity(splash);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // The splash is excluded from app-open ads: it asks for none.
        assertNull(AppOpenManager.getInstance().loadCallback);
        // Prints the reached screen's short class name to the test output; the assertions alone
        // decide the result.
        System.out.println("Reached screen: " + next.getComponent().getShortClassName());
    }
}
