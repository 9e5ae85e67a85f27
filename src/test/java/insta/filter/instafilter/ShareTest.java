/*
 * Opens the share screen on a small JPEG in the app cache's "Image" folder and checks what each
 * action sends. The share buttons send an explicit or chooser SEND intent whose stream is served
 * through a content URI, and the home label finishes with RESULT_OK. The rating dialog sends low
 * ratings to a mail intent and five stars to the store page. The "ratepopupshown" preference
 * decides whether a later share screen still builds the dialog. The qualifiers fix the screen size
 * for every test.
 */
package insta.filter.instafilter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import insta.filter.instafilter.activities.ShareActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share screen: the share buttons, home, and the rating dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ShareTest {
    /**
     * Kept so the bytes served through the content URI can be compared with the file itself.
     */
    private File saved;

    /** A saved image where the editor puts it on Android 14 and later. */
    private Intent savedImage(boolean ratepop) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Image");
        dir.mkdirs();
        // Every call writes the same file name, so later calls overwrite the earlier image.
        saved = new File(dir, "Images_1.jpg");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // "path" carries the image as a file Uri, "ratepop" asks for the rating dialog, and
        // "isCreation" is false.
        return new Intent().putExtra("path", Uri.fromFile(saved)).putExtra("ratepop", ratepop)
                .putExtra("isCreation", false);
    }

    private static void idle() {
        // One second of main-looper time, so work posted by one tap runs before the next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void shareButtonsSendTheSavedFile() throws Exception {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Only this package is installed, so the fourth icon's target resolves while the second
        // icon's target stays missing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, savedImage(false)).setup().get();
        idle();
        // The fifth icon shows the saved image, recognisable by its width of 30.
        assertEquals(30, ((BitmapDrawable) share.binding.iconFifth.getDrawable()).getBitmap().getWidth());

        Tap.on(share.binding.iconFourth);
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream handed on is a content URI rather than the file Uri given to the screen;
        // reading it must yield the file's exact bytes.
        assertEquals("content", stream.getScheme());
        try (InputStream in = share.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(saved.toPath()), in.readAllBytes());
        }

        // Instagram is not installed: the screen says so and sends nothing.
        idle();
        Tap.on(share.binding.iconSecond);
        assertNull(shadowOf(share).getNextStartedActivity());
        // The toast is the literal app name with the not-installed string appended directly, with
        // no space added by the test.
        assertEquals("Instagram" + share.getString(R.string.have_not_been_install), ShadowToast.getTextOfLatestToast());

        idle();
        Tap.on(share.binding.iconThird);
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a SEND with no package, carrying the same content URI as the explicit
        // share.
        Intent any = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(any.getPackage());
        assertEquals(stream, any.getParcelableExtra(Intent.EXTRA_STREAM));

        idle();
        share.binding.labelText.performClick();
        // The label acts as home: the screen sets RESULT_OK and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
        assertTrue(share.isFinishing());
    }

    @Test
    public void ratingDialogSendsLowRatingsToMailAndFiveStarsToStore() throws Exception {
        ShareActivity first = Robolectric.buildActivity(ShareActivity.class, savedImage(true)).setup().get();
        assertTrue(first.ratingDialog.isShowing());
        first.ratingBar.setRating(2);
        // Two stars followed by the dialog's rate button start a mail intent; the preference stays
        // false, so the dialog comes back next time.
        first.ratingDialog.findViewById(R.id.tv_rateus).performClick();
        Intent mail = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertFalse(first.ratingDialog.isShowing());
        assertFalse(InstaApplication.preferences.getBoolean("ratepopupshown", false));

        // The dialog shows again on the second task; five stars open the store page at once.
        ShareActivity second = Robolectric.buildActivity(ShareActivity.class, savedImage(true)).setup().get();
        assertTrue(second.ratingDialog.isShowing());
        // Setting five stars alone starts the store intent, with no button press.
        second.ratingBar.setRating(5);
        Intent store = shadowOf(second).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is for the app's own package.
        assertEquals("market://details?id=insta.filter.instafilter", store.getDataString());
        assertFalse(second.ratingDialog.isShowing());
        assertTrue(InstaApplication.preferences.getBoolean("ratepopupshown", false));

        // With the preference now true, a third screen never builds the dialog, so the field stays
        // null.
        assertNull(Robolectric.buildActivity(ShareActivity.class, savedImage(true)).setup().get().ratingDialog);
    }
}
