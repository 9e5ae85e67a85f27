/*
 * Robolectric tests that drive EditorActivity with native graphics. Each test writes a small image
 * into a temporary folder and starts the editor with its path in the "path" extra. It then
 * advances the main looper in fixed steps so the editor's one-second click guard and its posted
 * work complete. The helpers open, idle, await and tap feed every test, and the checks read the
 * static EditorActivity.currentBitmap, BaseEditorFragment.binding and
 * BaseEditorFragment.previewBitmap between steps. Those values reflect only the latest step, so
 * each assertion depends on the order of the clicks before it.
 */
package insta.filter.instafilter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.editor.BaseEditorFragment;
import app.editor.TextEditorFragment;
import app.editor.VignetteFragment;
import insta.filter.instafilter.activities.EditorActivity;
import insta.filter.instafilter.activities.ShareActivity;
import insta.filter.instafilter.activities.TextActivity;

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
    /**
     * Each test gets a fresh directory that is deleted afterwards, so the fixed names "in.jpg" and
     * "big.jpg" never collide between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void writeJpeg(File file, int width, int height) throws Exception {
        Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A flat grey of 200 lets the vignette check see a darker corner (red below 150) next to
        // an unchanged centre pixel.
        source.eraseColor(Color.rgb(200, 200, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 95 applies only to the input file; later pixel checks compare bitmaps
            // decoded from the editor, not this encoder's output.
            source.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    private EditorActivity open() throws Exception {
        File file = folder.newFile("in.jpg");
        writeJpeg(file, 60, 40);
        Intent intent = new Intent().putExtra("path", file.getAbsolutePath());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // A full second passes after setup so the first tap on a tool row is not swallowed by the
        // click guard.
        idle(1000);
        return editor;
    }

    /** Runs the main looper past the editor's one-second click guard. */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds; tool renders and saves run on other threads. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // This polls for at most 200 rounds, each with 50 ms of looper time and 20 ms of real
        // sleep. That is roughly 10 s of looper time and 4 s of wall time, and the sleep gives
        // background threads a chance to finish.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(20);
        }
        // If the condition never held within the rounds, the test fails here instead of asserting
        // on stale state.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Scrolls the view into sight, taps the window at its on-screen centre as a finger does, and
     * lets the click run.
     */
    private static void tap(Activity activity, View view) {
        // The tap lands at window coordinates, so any scrolling parent must first bring the view's
        // full rectangle into sight. Otherwise the touch would hit whatever view lies there.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Tap.on(view);
        // Each tap waits a full second so the next tap clears the click guard.
        idle(1000);
    }

    /** The list's items that start inside its width. */
    private static int shown(ViewGroup list) {
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // A child counts as shown when its left edge starts before the list's right edge. A
            // horizontal list that fits only one item on screen gives 1, so "> 1" checks that
            // several items are visible.
            if (list.getChildAt(i).getLeft() < list.getWidth()) shown++;
        }
        return shown;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void openToolTakesTapsOnItsPanelOverTheToolBar() throws Exception {
        EditorActivity editor = open();

        tap(editor, editor.findViewById(R.id.lin_crop));
        View crop = editor.currentFragment.getView();
        tap(editor, crop.findViewById(R.id.buttonRotateRight));
        Bitmap turned = BaseEditorFragment.binding.cropView.getCroppedImage();
        // The 60x40 photo turned a quarter turn crops taller than wide, for example 40x60.
        assertTrue(turned.getHeight() > turned.getWidth());
        tap(editor, crop.findViewById(R.id.buttonSquare));
        // The test treats a shader on the button's text paint as the mark that the square ratio is
        // selected.
        assertNotNull(((TextView) crop.findViewById(R.id.buttonSquare)).getPaint().getShader());
        tap(editor, crop.findViewById(R.id.action_back));

        tap(editor, editor.findViewById(R.id.lin_vignette));
        SeekBar slider = editor.currentFragment.getView().findViewById(R.id.seek_bar);
        tap(editor, slider);
        // A tap at the slider's centre must leave the progress within a tenth of the maximum from
        // half. With a maximum of 100, any value from 40 to 60 passes.
        assertEquals(slider.getMax() / 2f, slider.getProgress(), slider.getMax() / 10f);
        tap(editor, editor.currentFragment.getView().findViewById(R.id.action_back));

        tap(editor, editor.findViewById(R.id.lin_focus));
        ImageView radial = editor.currentFragment.getView().findViewById(R.id.option_radial_button);
        tap(editor, radial);
        // The chosen radial option is tinted white.
        assertEquals(Color.WHITE, radial.getImageTintList().getDefaultColor());
        tap(editor, editor.currentFragment.getView().findViewById(R.id.action_back));

        tap(editor, editor.findViewById(R.id.lin_filter));
        assertTrue(shown(editor.currentFragment.getView().findViewById(R.id.rv_data)) > 1);
        tap(editor, editor.currentFragment.getView().findViewById(R.id.action_back));

        tap(editor, editor.findViewById(R.id.lin_overlay));
        ViewGroup overlays = editor.currentFragment.getView().findViewById(R.id.rv_subcategory);
        assertTrue(shown(overlays) > 1);
        tap(editor, overlays.getChildAt(1).findViewById(R.id.sub_item));
        assertEquals(View.VISIBLE, overlays.getChildAt(1).findViewById(R.id.selected_icon).getVisibility());
        tap(editor, editor.currentFragment.getView().findViewById(R.id.action_back));

        tap(editor, editor.findViewById(R.id.lin_sticker));
        View sticker = editor.currentFragment.getView();
        tap(editor, sticker.findViewById(R.id.img_sticker));
        // One tap on a sticker item places exactly one sticker on the shared sticker view.
        assertEquals(1, BaseEditorFragment.binding.stickerView.stickers.size());
        tap(editor, sticker.findViewById(R.id.action_back));
        // Back is tapped twice on this panel before the next tool opens.
        tap(editor, sticker.findViewById(R.id.action_back));

        // The text tool asks for its text first; then its tabs show.
        tap(editor, editor.findViewById(R.id.lin_text));
        // The text tool first starts TextActivity for a result. The test builds that activity from
        // the same intent, types "HI", presses done and returns its result intent as RESULT_OK.
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        TextActivity text = Robolectric.buildActivity(TextActivity.class, request).setup().get();
        ((EditText) text.findViewById(R.id.editText)).setText("HI");
        text.binding.doneButton.performClick();
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(text).getResultIntent());
        // The returned text opens the text panel; the wait lets it settle and clears the click
        // guard.
        idle(1000);
        View panel = editor.currentFragment.getView();
        tap(editor, panel.findViewById(R.id.iv_btn_color));
        ViewGroup swatches = panel.findViewById(R.id.rv_data);
        assertEquals(View.VISIBLE, swatches.getVisibility());
        assertTrue(shown(swatches) > 1);
        tap(editor, swatches.getChildAt(2).findViewById(R.id.color_picker_view));
        TextEditorFragment textTool = (TextEditorFragment) editor.currentFragment;
        // The third swatch, at index 2, becomes both the stored position and the selected
        // sticker's colour.
        assertEquals(2, textTool.textColorSelectPosition);
        assertEquals(textTool.colorAdapter.colors.get(2), textTool.selectedSticker.getTextColor());
        tap(editor, panel.findViewById(R.id.btn_text));
        // The text button asks for new text by starting TextActivity again.
        assertEquals(TextActivity.class.getName(),
                shadowOf(editor).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void toolConfirmUndoRedoThenSaveOpensShare() throws Exception {
        EditorActivity editor = open();
        Bitmap original = EditorActivity.currentBitmap;
        // A 60x40 input opens at full size, so later pixel coordinates such as (30, 20) refer to
        // the photo's middle.
        assertEquals(60, original.getWidth());
        View undo = editor.findViewById(R.id.uodo_btn);
        View redo = editor.findViewById(R.id.redo_btn);
        // Undo stays disabled until an edit is confirmed.
        assertFalse(undo.isEnabled());

        // The tool's cancel closes it and keeps the image.
        editor.findViewById(R.id.lin_vignette).performClick();
        idle(500);
        VignetteFragment cancelled = (VignetteFragment) editor.currentFragment;
        // The toolbar image acts as cancel. A null activity afterwards means the tool fragment was
        // removed.
        BaseEditorFragment.binding.toolbarInclude.image.performClick();
        idle(500);
        assertNull(cancelled.getActivity());
        // Cancelling keeps the very same bitmap object, and undo stays off.
        assertSame(original, EditorActivity.currentBitmap);
        assertFalse(undo.isEnabled());

        editor.findViewById(R.id.lin_vignette).performClick();
        idle(500);
        VignetteFragment tool = (VignetteFragment) editor.currentFragment;
        assertNotNull(tool.getActivity());
        tool.binding10.rangeSeekBar.setProgress(tool.binding10.rangeSeekBar.getMax());
        // The render runs off the main thread, so the preview changes only after a wait.
        await(() -> BaseEditorFragment.previewBitmap != original);
        // The toolbar subtitle confirms the tool and makes its preview the editor's image.
        BaseEditorFragment.binding.toolbarInclude.subtitle.performClick();
        await(() -> EditorActivity.currentBitmap != original && tool.getActivity() == null);
        Bitmap edited = EditorActivity.currentBitmap;
        // The vignette darkens the edges and leaves the middle as it was.
        assertTrue(Color.red(edited.getPixel(0, 0)) < 150);
        // The middle pixel must match exactly; only the edges are darkened.
        assertEquals(original.getPixel(30, 20), edited.getPixel(30, 20));
        assertTrue(undo.isEnabled());
        assertFalse(redo.isEnabled());

        undo.performClick();
        idle(100);
        // Undo and redo hand back the stored bitmap objects themselves, so identity checks work.
        assertSame(original, EditorActivity.currentBitmap);
        assertTrue(redo.isEnabled());
        redo.performClick();
        idle(100);
        assertSame(edited, EditorActivity.currentBitmap);

        // The toolbar title saves the image and starts ShareActivity.
        editor.binding.toolbarBinding.title.performClick();
        idle(100);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(share.getBooleanExtra("ratepop", false));
        assertFalse(share.getBooleanExtra("isCreation", true));
        Uri saved = share.getParcelableExtra("path");
        File file = new File(saved.getPath());
        assertEquals(new File(editor.getCacheDir(), "Image"), file.getParentFile());
        // The saved file goes in cacheDir/Image as Images_ followed by digits and ".jpg".
        assertTrue(file.getName().matches("Images_\\d+\\.jpg"));
        Bitmap written = BitmapFactory.decodeFile(file.getPath());
        assertEquals(60, written.getWidth());
        // The saved file is JPEG, so each decoded red channel may differ from the edited bitmap by
        // up to 6.
        assertEquals(Color.red(edited.getPixel(0, 0)), Color.red(written.getPixel(0, 0)), 6);
        assertEquals(Color.red(edited.getPixel(30, 20)), Color.red(written.getPixel(30, 20)), 6);

        // A RESULT_OK coming back from the share screen finishes the editor.
        shadowOf(editor).receiveResult(share, Activity.RESULT_OK, new Intent());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void largeImageOpensReducedAndTurnedByExif() throws Exception {
        File file = folder.newFile("big.jpg");
        writeJpeg(file, 1700, 1650);
        ExifInterface exif = new ExifInterface(file.getPath());
        // EXIF orientation 6 is a quarter turn clockwise, so the decoded sides must swap.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        Robolectric.buildActivity(EditorActivity.class, new Intent().putExtra("path", file.getPath())).setup();
        idle(100);
        // The expected size is half of each side (1700 to 850, 1650 to 825), with the sides
        // swapped by the turn, giving 825 wide and 850 high.
        assertEquals(825, EditorActivity.currentBitmap.getWidth());
        assertEquals(850, EditorActivity.currentBitmap.getHeight());
    }

    @Test
    public void recreatedEditorKeepsItsPhoto() throws Exception {
        File file = folder.newFile("turned.jpg");
        writeJpeg(file, 60, 40);
        ActivityController<EditorActivity> controller = Robolectric.buildActivity(EditorActivity.class,
                new Intent().putExtra("path", file.getPath())).setup();
        // Recreating the activity must neither close it nor replace the 60-pixel-wide photo.
        controller.recreate();
        idle(100);
        assertFalse(controller.get().isFinishing());
        assertEquals(60, EditorActivity.currentBitmap.getWidth());
    }

    @Test
    public void backOpensDiscardSheet() throws Exception {
        EditorActivity editor = open();
        // Saving needs no storage permission here, so opening asks for none.
        assertNull(ShadowDialog.getLatestDialog());
        View back = editor.binding.toolbarBinding.icon;
        back.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet shown is the editor's own backDialog.
        assertSame(editor.backDialog, sheet);
        assertTrue(sheet.isShowing());
        // discard_yes only closes the sheet and leaves the editor open, while discard_no at the
        // end finishes it.
        sheet.findViewById(R.id.discard_yes).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(editor.isFinishing());

        // This wait clears the click guard so the second back press is not ignored.
        idle(1000);
        back.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.discard_no).performClick();
        assertTrue(editor.isFinishing());
    }
}
