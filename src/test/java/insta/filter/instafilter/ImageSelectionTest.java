/*
 * Tests ImageSelectionActivity against a MediaStore backed by an in-memory SQLite table registered
 * under MediaStore's authority. setUp seeds it with three real 8x8 JPEGs: two in Camera, dated 100
 * and 300, and one in Screenshots, dated 200. Permissions are granted on the application shadow
 * before the activity is built, and the grants decide which appears: the album list, the
 * permission state or the partial-access banner. The activity queries on its executor and hands
 * the result to the list later on the main looper. awaitLoad must therefore run after every build
 * or reload, before rows are read through their ListItemHolder bindings.
 */
package insta.filter.instafilter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.databinding.ListItemBinding;
import evmeza.ListItemHolder;
import insta.filter.instafilter.activities.EditorActivity;
import insta.filter.instafilter.activities.ImageSelectionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The album picker reads MediaStore into albums, opens an album's grid and hands a picked image to the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSelectionTest {
    /** MediaStore's images table for the picker's queries: a real SQLite table under MediaStore's authority. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Created in onCreate, which Robolectric runs when the provider is set up.
         * SQLiteDatabase.create(null) gives an in-memory database that lives as long as the
         * provider.
         */
        SQLiteDatabase db;

        @Override public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, bucket_id TEXT,"
                    + " bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER)");
            return true;
        }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The uri is not consulted: every query reads the one images table with the picker's
            // own projection, selection, arguments and sort.
            return db.query("images", projection, selection, args, null, null, sort);
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // Returns the uri with the new row id appended, so each insert gets its own content
            // uri.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * delete and update change nothing and report 0 rows.
         */
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Path of the Camera image with the latest date; the test expects it at grid position 0 and in
     * the editor's intent.
     */
    private String newestCamera;

    @Before
    public void setUp() throws Exception {
        // Registered before any insert, so addImage's resolver calls reach this table.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        addImage("Camera", "11", 100);
        addImage("Screenshots", "22", 200);
        // Dates 100, 200 and 300 make this second Camera image the newest of all three.
        newestCamera = addImage("Camera", "11", 300);
    }

    /** A real JPEG file with its MediaStore row. */
    private String addImage(String bucket, String bucketId, long date) throws Exception {
        // Building the file name from bucket and date keeps the three files distinct.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), bucket + date + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("bucket_id", bucketId);
        values.put("bucket_display_name", bucket);
        values.put("date_added", date);
        values.put("date_modified", date);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.getContentUri("external"), values);
        return file.getPath();
    }

    private static void grant(String... permissions) {
        // Grants on the application shadow, so the activity's checks see them; without a call
        // nothing is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Waits for the query on the picker's executor, then runs its delayed hand-over to the list (and passes the click debounce). */
    private static void awaitLoad(ImageSelectionActivity activity) throws Exception {
        activity.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static ListItemBinding row(ImageSelectionActivity activity, int i) {
        // getChildViewHolderInt maps a row view back to its holder, whose binding exposes the
        // row's labels and click area.
        return ((ListItemHolder) RecyclerView.getChildViewHolderInt(activity.binding.recyclerView.getChildAt(i))).binding;
    }

    @Test
    public void albumsOpenTheirGridAndAPickedImageGoesToTheEditor() throws Exception {
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        ImageSelectionActivity activity = Robolectric.buildActivity(ImageSelectionActivity.class).setup().get();
        awaitLoad(activity);

        assertTrue(activity.binding.recyclerView.isShown());
        assertFalse(activity.binding.rootLayout.isShown());
        assertEquals(3, activity.binding.recyclerView.getChildCount());
        // All Photos counts every row (3), followed by one album per bucket: Camera with 2 and
        // Screenshots with 1. valueView holds the name and titleView the count in brackets.
        String[][] expected = {{"All Photos", "(3)"}, {"Camera", "(2)"}, {"Screenshots", "(1)"}};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i][0], row(activity, i).valueView.getText().toString());
            assertEquals(expected[i][1], row(activity, i).titleView.getText().toString());
        }

        // Row 1 is Camera: the grid replaces the list, the toolbar label shows the album name and
        // the adapter holds its two images.
        row(activity, 1).contentLayout.performClick();
        GridView grid = activity.binding.gridView;
        assertTrue(grid.isShown());
        assertEquals("Camera", activity.binding.toolbarBack.label.getText().toString());
        assertEquals(2, grid.getAdapter().getCount());

        // Home closes the grid first.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertFalse(grid.isShown());
        assertTrue(activity.binding.recyclerView.isShown());
        assertFalse(activity.isFinishing());

        row(activity, 1).contentLayout.performClick();
        // getView with a null convertView builds the cell for position 0; its drawable must be
        // loaded, and its click opens the editor.
        ImageView image = grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageView);
        assertNotNull(image.getDrawable());
        image.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), next.getComponent().getClassName());
        // Position 0 of the Camera grid is the image dated 300.
        assertEquals(newestCamera, next.getStringExtra("path"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedShowsThePermissionStateAndReloadsBackFromSettings() throws Exception {
        ImageSelectionActivity activity = Robolectric.buildActivity(ImageSelectionActivity.class).setup().get();
        awaitLoad(activity);
        // With no grant no adapter is set, and the permission state shows without the
        // partial-access banner.
        assertNull(activity.binding.recyclerView.getAdapter());
        assertTrue(activity.binding.topLayout.isShown());
        assertTrue(activity.binding.titleText.isShown());
        assertFalse(activity.binding.constraintAds.isShown());

        // Allow asks; a refusal offers the settings page.
        activity.binding.titleText.performClick();
        // titleText is the Allow button and requests code 10086; the queue is cleared so that only
        // the settings intent is seen afterwards.
        assertEquals(10086, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(10086, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's positive button starts the app details settings page for a result.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:insta.filter.instafilter", settings.getDataString());

        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        // Returning from settings, even with RESULT_CANCELED, reloads the albums with the
        // permissions now granted.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        awaitLoad(activity);
        assertEquals(3, activity.binding.recyclerView.getChildCount());
        assertFalse(activity.binding.topLayout.isShown());
    }

    @Test
    public void partialAccessShowsTheManageBannerAndTheSelectedPhotos() throws Exception {
        // Granting only the user-selected permission gives partial access.
        grant(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        ImageSelectionActivity activity = Robolectric.buildActivity(ImageSelectionActivity.class).setup().get();
        awaitLoad(activity);
        // constraintAds is the manage banner. The list still shows all three albums because the
        // table returns every image.
        assertTrue(activity.binding.constraintAds.isShown());
        assertFalse(activity.binding.topLayout.isShown());
        assertTrue(activity.binding.recyclerView.isShown());
        assertEquals(3, activity.binding.recyclerView.getChildCount());

        // The toolbar's image asks again for full access; Manage opens the settings page.
        activity.binding.toolbarBack.image.performClick();
        assertEquals(10086, shadowOf(activity).getLastRequestedPermission().requestCode);
        // One second of looper time passes the click debounce before subtitleText, the Manage
        // button, is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(activity).clearNextStartedActivities();
        activity.binding.subtitleText.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }
}
