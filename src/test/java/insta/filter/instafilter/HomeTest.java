/*
 * Checks DashboardActivity's buttons, back sheet and rating dialog, along with SettingActivity's
 * rows, under Robolectric. setUp starts TestServers, clears the static AppPreferences.instance and
 * keeps a handle on the instaFilterPreferences file. homeAfterDays writes that file before
 * building the dashboard, to steer whether the rating dialog appears. The click helper waits out
 * the debounce, taps, and returns the screen that opened, or null when none did. The exit test
 * installs a SecurityManager that turns System.exit into an exception the test can catch.
 */
package insta.filter.instafilter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;
import java.time.Duration;

import app.permission.AppPreferences;
import insta.filter.instafilter.activities.DashboardActivity;
import insta.filter.instafilter.activities.ImageSelectionActivity;
import insta.filter.instafilter.activities.LanguageActivity;
import insta.filter.instafilter.activities.MyCreationActivity;
import insta.filter.instafilter.activities.SettingActivity;
import insta.filter.instafilter.activities.UpgradeProActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Home screen (DashboardActivity): its buttons, the exit sheet, the rating dialog; and the settings rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeTest {
    /**
     * Milliseconds in a day, used to back-date the first-launch time.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        AppPreferences.instance = null;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("instaFilterPreferences", 0);
    }

    @After
    public void tearDown() {
        TestServers.stop();
    }

    /** Taps a view at its centre once the click debounce has passed; returns the screen that opened, if any. */
    private static Intent click(Activity activity, View view) {
        // Two seconds of looper time clears the debounce left by the previous click, since the
        // tests tap several buttons in a row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Tap.on(view);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals(ImageSelectionActivity.class.getName(), target(click(home, home.binding.chooseImageButton)));
        assertEquals(MyCreationActivity.class.getName(), target(click(home, home.binding.myCreationButton)));
        assertEquals(SettingActivity.class.getName(), target(click(home, home.binding.settingsButton)));
        // No purchase is stored, so the pro button offers the upgrade.
        assertEquals(UpgradeProActivity.class.getName(), target(click(home, home.binding.proButton)));
        // The ad buttons only ask the interstitial stand-in, which never fills: no screen opens.
        assertNull(click(home, home.binding.adsButton));
        assertNull(click(home, home.binding.removeAdsButton));
        // A first launch with no stored dates shows no rating dialog.
        assertNull(home.ratingDialog);
    }

    /** Below Android 14, my creation waits for the storage permission (request code 10086). */
    @Test
    public void storagePermissionAnswerOpensMyCreationOrAsksAgain() {
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        String[] perms = {"android.permission.READ_MEDIA_IMAGES"};
        // A grant opens MyCreationActivity at once; a denial starts nothing and shows a dialog
        // instead.
        home.onRequestPermissionsResult(10086, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MyCreationActivity.class.getName(), target(shadowOf(home).getNextStartedActivity()));
        home.onRequestPermissionsResult(10086, perms, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backOpensExitSheetWhoseButtonsStayOrLeave() {
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        home.onBackPressed();
        assertTrue(home.backPressDialog.isShowing());
        home.backPressDialog.findViewById(R.id.discard_no).performClick();
        assertFalse(home.backPressDialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertTrue(home.backPressDialog.isShowing());
        // This SecurityManager allows every permission check but throws on exit. System.exit then
        // reaches checkExit and becomes a SecurityException instead of stopping the test JVM. The
        // previous manager is restored in finally.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) {}
            @Override public void checkPermission(Permission perm, Object context) {}
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            home.backPressDialog.findViewById(R.id.discard_yes).performClick();
            fail("yes should end the process");
        } catch (SecurityException expected) {
            // System.exit(0) reached
        } finally {
            System.setSecurityManager(previous);
        }
        // Before reaching exit, the yes button has dismissed the sheet, finished the activity and
        // killed the process, all checked after the exception.
        assertFalse(home.backPressDialog.isShowing());
        assertTrue(home.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    private DashboardActivity homeAfterDays(long daysSinceFirstLaunch, long completedTasks) {
        // Back-dates datefirstlaunch by whole days and sets the completed-task count before the
        // dashboard reads them during setup. commit writes synchronously, so the activity sees
        // both values.
        prefs.edit().putLong("datefirstlaunch", System.currentTimeMillis() - daysSinceFirstLaunch * DAY)
                .putLong("NumberOfCompleteTask", completedTasks).commit();
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    @Test
    public void ratingDialogShowsOnlyUnderItsConditions() {
        // First launch: the waiting period starts now.
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertNull(home.ratingDialog);
        assertTrue(prefs.getLong("datefirstlaunch", 0) > 0);
        // Two days later: still waiting.
        assertNull(homeAfterDays(2, 0).ratingDialog);
        // Past three days the count grows; 3 is skipped.
        assertNull(homeAfterDays(4, 2).ratingDialog);
        // This launch raised the stored count from 2 to 3 without showing the dialog.
        assertEquals(3, prefs.getLong("NumberOfCompleteTask", 0));
        // ... and 4 shows the dialog, restarting the wait.
        home = homeAfterDays(4, 3);
        assertTrue(home.ratingDialog.isShowing());
        // The first-launch time was reset to within the last day, so the wait starts over.
        assertTrue(prefs.getLong("datefirstlaunch", 0) > System.currentTimeMillis() - DAY);
        // Once the user has rated, it never shows again.
        prefs.edit().putBoolean("ratepopupshown", true).commit();
        // With four days passed but ratepopupshown set, the flag wins.
        assertNull(homeAfterDays(4, 0).ratingDialog);
    }

    @Test
    public void fiveStarsOpenStoreFewerOpenFeedbackMail() {
        // In a fresh test, four days since first launch with a count of 0 is enough for the dialog
        // to show.
        DashboardActivity home = homeAfterDays(4, 0);
        assertTrue(home.ratingDialog.isShowing());
        // Four stars start a SENDTO intent to a mailto address, keep the dialog open and leave
        // ratepopupshown false.
        home.ratingBar.setRating(4);
        home.ratingDialog.findViewById(R.id.tv_rateus).performClick();
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getData().toString().startsWith("mailto:"));
        assertTrue(home.ratingDialog.isShowing());
        assertFalse(prefs.getBoolean("ratepopupshown", false));

        // Five stars open this package's store page, close the dialog and set ratepopupshown,
        // which blocks later prompts.
        home.ratingBar.setRating(5);
        home.ratingDialog.findViewById(R.id.tv_rateus).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=insta.filter.instafilter", store.getDataString());
        assertFalse(home.ratingDialog.isShowing());
        assertTrue(prefs.getBoolean("ratepopupshown", false));
    }

    @Test
    public void settingsRowsDoWhatTheySay() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // panelLayout opens LanguageActivity with a type other than 0, the first-run type.
        Intent language = click(settings, settings.binding.panelLayout);
        assertEquals(LanguageActivity.class.getName(), target(language));
        assertTrue(language.getIntExtra("type", 0) != 0);

        // closeLayout shares the app through a chooser that wraps a SEND intent carrying text.
        Intent share = click(settings, settings.binding.closeLayout);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getStringExtra(Intent.EXTRA_TEXT));

        // bottomLayout opens the same store page as the five-star rating.
        Intent rate = click(settings, settings.binding.bottomLayout);
        assertEquals("market://details?id=insta.filter.instafilter", rate.getDataString());

        assertEquals(UpgradeProActivity.class.getName(), target(click(settings, settings.binding.loadingAnimation)));

        // The toolbar's cover view finishes the settings screen.
        settings.binding.toolbarInclude.cover.performClick();
        assertTrue(settings.isFinishing());
    }
}
