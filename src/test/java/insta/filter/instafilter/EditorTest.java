package insta.filter.instafilter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.editor.BaseEditorFragment;
import app.editor.VignetteFragment;
import insta.filter.instafilter.activities.EditorActivity;
import insta.filter.instafilter.activities.ShareActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editor: open an image, confirm a tool, undo and redo, save and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void writeJpeg(File file, int width, int height) throws Exception {
        Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.rgb(200, 200, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    private EditorActivity open() throws Exception {
        File file = folder.newFile("in.jpg");
        writeJpeg(file, 60, 40);
        Intent intent = new Intent().putExtra("path", file.getAbsolutePath());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        idle(1000);
        return editor;
    }

    /** Runs the main looper past the editor's one-second click guard. */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds; tool renders and saves run on other threads. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void toolConfirmUndoRedoThenSaveOpensShare() throws Exception {
        EditorActivity editor = open();
        Bitmap original = EditorActivity.currentBitmap;
        assertEquals(60, original.getWidth());
        View undo = editor.findViewById(R.id.uodo_btn);
        View redo = editor.findViewById(R.id.redo_btn);
        assertFalse(undo.isEnabled());

        // The tool's cancel closes it and keeps the image.
        editor.findViewById(R.id.lin_vignette).performClick();
        idle(500);
        VignetteFragment cancelled = (VignetteFragment) editor.currentFragment;
        BaseEditorFragment.binding.toolbarInclude.image.performClick();
        idle(500);
        assertNull(cancelled.getActivity());
        assertSame(original, EditorActivity.currentBitmap);
        assertFalse(undo.isEnabled());

        editor.findViewById(R.id.lin_vignette).performClick();
        idle(500);
        VignetteFragment tool = (VignetteFragment) editor.currentFragment;
        assertNotNull(tool.getActivity());
        tool.binding10.rangeSeekBar.setProgress(tool.binding10.rangeSeekBar.getMax());
        await(() -> BaseEditorFragment.previewBitmap != original);
        BaseEditorFragment.binding.toolbarInclude.subtitle.performClick();
        await(() -> EditorActivity.currentBitmap != original && tool.getActivity() == null);
        Bitmap edited = EditorActivity.currentBitmap;
        // The vignette darkens the edges and leaves the middle as it was.
        assertTrue(Color.red(edited.getPixel(0, 0)) < 150);
        assertEquals(original.getPixel(30, 20), edited.getPixel(30, 20));
        assertTrue(undo.isEnabled());
        assertFalse(redo.isEnabled());

        undo.performClick();
        idle(100);
        assertSame(original, EditorActivity.currentBitmap);
        assertTrue(redo.isEnabled());
        redo.performClick();
        idle(100);
        assertSame(edited, EditorActivity.currentBitmap);

        editor.binding.toolbarBinding.title.performClick();
        idle(100);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(share.getBooleanExtra("ratepop", false));
        assertFalse(share.getBooleanExtra("isCreation", true));
        Uri saved = share.getParcelableExtra("path");
        File file = new File(saved.getPath());
        assertEquals(new File(editor.getCacheDir(), "Image"), file.getParentFile());
        assertTrue(file.getName().matches("Images_\\d+\\.jpg"));
        Bitmap written = BitmapFactory.decodeFile(file.getPath());
        assertEquals(60, written.getWidth());
        assertEquals(Color.red(edited.getPixel(0, 0)), Color.red(written.getPixel(0, 0)), 6);
        assertEquals(Color.red(edited.getPixel(30, 20)), Color.red(written.getPixel(30, 20)), 6);

        shadowOf(editor).receiveResult(share, Activity.RESULT_OK, new Intent());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void largeImageOpensReducedAndTurnedByExif() throws Exception {
        File file = folder.newFile("big.jpg");
        writeJpeg(file, 1700, 1650);
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        Robolectric.buildActivity(EditorActivity.class, new Intent().putExtra("path", file.getPath())).setup();
        idle(100);
        assertEquals(825, EditorActivity.currentBitmap.getWidth());
        assertEquals(850, EditorActivity.currentBitmap.getHeight());
    }

    @Test
    public void backOpensDiscardSheet() throws Exception {
        EditorActivity editor = open();
        View back = editor.binding.toolbarBinding.icon;
        back.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertSame(editor.backDialog, sheet);
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.discard_yes).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(editor.isFinishing());

        idle(1000);
        back.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.discard_no).performClick();
        assertTrue(editor.isFinishing());
    }
}
