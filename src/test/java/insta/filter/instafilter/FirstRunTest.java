/*
 * Tests the first-run screens under Robolectric on a phone-sized configuration. These are
 * LanguageActivity started with a "type" extra, IntroductionActivity's three pages, and
 * PermissionActivity's request and its outcomes. Each test builds its activity through setup and
 * acts on binding views. It then reads the outcome from the shadow's next started activity and
 * from InstaApplication.preferences. The permission tests share askPermission, which leaves a
 * pending request with code 10086 and an empty started-activity queue. Each outcome is therefore
 * judged only by what onRequestPermissionsResult starts or shows.
 */
package insta.filter.instafilter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import insta.filter.instafilter.activities.DashboardActivity;
import insta.filter.instafilter.activities.IntroductionActivity;
import insta.filter.instafilter.activities.LanguageActivity;
import insta.filter.instafilter.activities.PermissionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First run: language, introduction and permission screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FirstRunTest {

    /**
     * Type 0 leads on to the introduction, while type 1 only closes the screen, as the tests below
     * show.
     */
    private static LanguageActivity language(int type) {
        Intent intent = new Intent().putExtra("type", type);
        return Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
    }

    /** Taps the row of the language list at the position. */
    private static void chooseRow(LanguageActivity activity, int position) {
        RecyclerView list = activity.binding.filterList;
        // getChildAt indexes the rows currently laid out, so the position must be one of them; ten
        // rows show here.
        View row = list.getChildAt(position);
        row.findViewById(R.id.Cons_Lang).performClick();
        // Runs the work the click posted before the caller taps apply.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingALanguageSavesItAndOpensTheIntroduction() {
        LanguageActivity activity = language(0);
        // Opening the screen is already enough to record the FirstTimeLaungage flag.
        assertTrue(InstaApplication.preferences.getBoolean("FirstTimeLaungage", false));
        assertEquals(10, activity.binding.filterList.getChildCount());
        // The ad slot of type 0 stays hidden or empty: the ad never fills.
        assertEquals(0, activity.binding.emptyContainer.getChildCount());

        chooseRow(activity, 1); // Hindi
        // overlayView acts as apply: it stores the short code, switches the resources' locale to
        // it and starts the introduction.
        activity.binding.overlayView.performClick();

        assertEquals("hi", InstaApplication.preferences.getString("selectedshortLaungage", null));
        assertEquals("hi", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroductionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherTypesOnlyCloseTheLanguageScreen() {
        // Applying without choosing keeps the language in use.
        LanguageActivity activity = language(1);
        activity.binding.overlayView.performClick();
        // With no row chosen, the stored short code stays "en".
        assertEquals("en", InstaApplication.preferences.getString("selectedshortLaungage", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());

        // Back (the other button) closes type 1 as well.
        LanguageActivity again = language(1);
        again.binding.thumbnailView.performClick();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void nextThroughThePagesSetsIntroduceAndLeaves() {
        IntroductionActivity activity = Robolectric.buildActivity(IntroductionActivity.class, new Intent()).setup().get();
        assertEquals(3, activity.binding.viewPager.getAdapter().getCount());
        assertEquals(3, activity.binding.navBar.getChildCount());

        // titleText is the next button. On pages 0 and 1 it only advances the pager, so Introduce
        // stays false and nothing starts until the third press.
        for (int page = 1; page < 3; page++) {
            activity.binding.titleText.performClick();
            assertEquals(page, activity.binding.viewPager.getCurrentItem());
            assertFalse(InstaApplication.preferences.getBoolean("Introduce", false));
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        activity.binding.titleText.performClick();

        assertTrue(InstaApplication.preferences.getBoolean("Introduce", false));
        // From Android 14 on the splash's route goes straight to the dashboard.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static PermissionActivity askPermission() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, new Intent()).setup().get();
        // messageText is the Allow button; it requests permission code 10086, and
        // READ_MEDIA_IMAGES must be among the permissions asked for.
        Tap.on(activity.binding.messageText); // Allow
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(10086, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains("android.permission.READ_MEDIA_IMAGES"));
        // Clears the queue so that later assertions see only what the result callback starts.
        shadowOf(activity).clearNextStartedActivities(); // the system's permission prompt
        return activity;
    }

    @Test
    public void grantedPermissionOpensTheDashboard() {
        PermissionActivity activity = askPermission();
        // A granted result goes straight to DashboardActivity.
        activity.onRequestPermissionsResult(10086, new String[]{"android.permission.READ_MEDIA_IMAGES"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deniedPermissionLeadsToTheAppSettings() {
        PermissionActivity activity = askPermission();
        activity.onRequestPermissionsResult(10086, new String[]{"android.permission.READ_MEDIA_IMAGES"},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:insta.filter.instafilter", settings.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyLinkOpensItsPage() {
        // closeText is the privacy link; only the VIEW action and the https scheme are checked,
        // not the address.
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, new Intent()).setup().get();
        activity.binding.closeText.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https", page.getData().getScheme());
    }
}
