/*
 * Checks, under Robolectric with native graphics, the screen that lists images saved in the app
 * cache's Image folder. With two saved JPEGs it shows two rows: each card opens the share screen,
 * flagged as a creation, with that file's path, and the share control sends the file through a
 * content URI whose bytes match the file. With no saved file it shows the empty text and no rows.
 * The files are written before the activity is built, so they are present when setup lists them.
 */
package insta.filter.instafilter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import evmeza.ShareCardHolder;
import insta.filter.instafilter.activities.MyCreationActivity;
import insta.filter.instafilter.activities.ShareActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My creations lists the images the editor saved (cachePath/Image on Android 14+) and opens or shares them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationTest {
    /**
     * Writes an 8x8 blank bitmap as a JPEG at quality 90 into cacheDir/Image. mkdirs creates the
     * folder on first use and just returns false when it already exists, and a file of the same
     * name is overwritten.
     */
    private static File save(String name) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Image");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static ShareCardHolder row(MyCreationActivity activity, int i) {
        // getChildViewHolderInt maps the i-th laid-out child view back to its holder; the cast
        // assumes every row of this list is a ShareCardHolder.
        return (ShareCardHolder) RecyclerView.getChildViewHolderInt(activity.binding.recyclerView.getChildAt(i));
    }

    @Test
    public void savedImagesAreListedAndOpenTheShareScreenOrAreShared() throws Exception {
        File first = save("IMG_1.jpg");
        File second = save("IMG_2.jpg");
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(2, activity.binding.recyclerView.getChildCount());
        assertFalse(activity.binding.emptyText.isShown());

        Set<String> opened = new HashSet<>();
        // The rows' order is not asserted, so each opened path goes into a set, which is compared
        // with both files at once.
        for (int i = 0; i < 2; i++) {
            row(activity, i).binding.card.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("isCreation", false));
            opened.add(((Uri) next.getParcelableExtra("path")).getPath());
        }
        assertEquals(Set.of(first.getPath(), second.getPath()), opened);

        // The share item hands the file to other apps through the FileProvider.
        row(activity, 0).binding.container.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getString(R.string.file_provider_authority), stream.getAuthority());
        // The content URI's last segment is taken as a file name in the same Image folder; it may
        // be either file, since row 0 is not fixed to one of them.
        File shared = new File(first.getParentFile(), stream.getLastPathSegment());
        assertTrue(shared.equals(first) || shared.equals(second));
        // Reading through the content resolver checks that the provider really serves that file:
        // the byte count must equal the file's length on disk.
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertEquals(shared.length(), in.readAllBytes().length);
        }
    }

    @Test
    public void noSavedImageShowsTheEmptyState() {
        // Nothing is saved here, so this relies on the Image folder being empty at the start of
        // this test.
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertTrue(activity.binding.emptyText.isShown());
        assertEquals(0, activity.binding.recyclerView.getChildCount());
    }
}
