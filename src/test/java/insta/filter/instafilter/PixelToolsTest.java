/*
 * Drives the photo editor under Robolectric with native graphics. open writes a two-coloured
 * 200x120 PNG and starts EditorActivity on its path; each test then clicks a tool row, works the
 * tool's controls, and confirm presses done and reads the static EditorActivity.currentBitmap.
 * Tools render on the open fragment's executor, so idle alternates between running the main looper
 * and waiting on that executor, and it finds the fragment through current. The tests cover crop
 * ratio, fit, rotation and flip, overlay opacity, text styled in TextActivity, stickers, and
 * cancelling without touching the bitmap.
 */
package insta.filter.instafilter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.editor.BaseEditorFragment;
import app.sticker.StickerView2;
import insta.filter.instafilter.activities.EditorActivity;
import insta.filter.instafilter.activities.TextActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The editor's pixel tools: each opens from its tool row and, confirmed, changes the image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PixelToolsTest {
    /**
     * A neutral opaque colour for tests where the content should not matter; results are compared
     * against it pixel for pixel, for example at the corner (2,2).
     */
    private static final int PHOTO = Color.rgb(200, 180, 160);
    /**
     * The editor most recently opened, read by idle to reach its current tool; being static, it
     * keeps the last test's editor until open replaces it.
     */
    private static EditorActivity current;

    /** The editor on a 200x120 image: its left half is left, its right half right. */
    private static EditorActivity open(int left, int right) throws Exception {
        Bitmap src = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        // eraseColor fills every pixel with left, then the loop overwrites columns 100 to 199 with
        // right, so the split falls exactly at x = 100.
        src.eraseColor(left);
        for (int x = 100; x < 200; x++) for (int y = 0; y < 120; y++) src.setPixel(x, y, right);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG at quality 100 is lossless, so the editor decodes exactly these colours, which
            // the exact pixel assertions depend on.
            src.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class).putExtra("path", file.getPath());
        // current is set before idle so that idle can wait on the first tool's executor.
        current = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        idle();
        return current;
    }

    /** Runs the main looper, and waits for the open tool's queued renders to finish. */
    private static void idle() throws Exception {
        // Ten rounds, because a finished render may post work to the main looper, and that work
        // may queue another render; each round drains both, and the short sleep leaves time for
        // results to be posted.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            BaseEditorFragment tool = current == null ? null : current.currentFragment;
            if (tool != null && !tool.executor.isShutdown()) {
                // Waiting up to five seconds on an empty task gives the tasks queued before it
                // time to run first. A shut-down executor would reject submit with
                // RejectedExecutionException, hence the isShutdown check.
                tool.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
            }
            Thread.sleep(10);
        }
    }

    private static View openTool(EditorActivity editor, int row) throws Exception {
        editor.findViewById(row).performClick();
        idle();
        // The root view of the fragment the click just opened, used to find the tool's controls.
        return editor.currentFragment.getView();
    }

    private static void click(View root, int id) throws Exception {
        root.findViewById(id).performClick();
        idle();
    }

    /** Confirms the tool and waits until its result is the image and the tool has closed. */
    private static Bitmap confirm(EditorActivity editor, View root) throws Exception {
        click(root, R.id.action_done);
        // Up to a hundred idle rounds, stopping once the fragment has no view, which means it
        // closed after applying its result; the assertion fails if it never closed.
        for (int i = 0; i < 100 && editor.currentFragment.getView() != null; i++) idle();
        assertNull(editor.currentFragment.getView());
        return EditorActivity.currentBitmap;
    }

    @Test
    public void cropRatioBecomesTheImage() throws Exception {
        EditorActivity editor = open(PHOTO, PHOTO);
        View root = openTool(editor, R.id.lin_crop);
        click(root, R.id.buttonSquare);
        Bitmap result = confirm(editor, root);
        // A square crop of a 200x120 image takes the shorter side, giving 120x120.
        assertEquals(120, result.getWidth());
        assertEquals(120, result.getHeight());
    }

    @Test
    public void cropFitTakesTheWholePhotoAgain() throws Exception {
        EditorActivity editor = open(PHOTO, PHOTO);
        View root = openTool(editor, R.id.lin_crop);
        click(root, R.id.buttonSquare);
        click(root, R.id.buttonFitImage);
        Bitmap result = confirm(editor, root);
        // Fit pressed after square restores the full 200x120 frame.
        assertEquals(200, result.getWidth());
        assertEquals(120, result.getHeight());
    }

    @Test
    public void cropRotatesAndFlips() throws Exception {
        EditorActivity editor = open(Color.RED, Color.BLUE);
        View root = openTool(editor, R.id.lin_crop);
        // A quarter turn clockwise puts the left half on top; the vertical flip takes it down.
        click(root, R.id.buttonRotateRight);
        click(root, R.id.buttonFlipVertical);
        Bitmap result = confirm(editor, root);
        // The quarter turn swaps the sides to 120x200. (60,20) lies in the top half and (60,180)
        // in the bottom half, so after the flip the top is blue and the bottom red.
        assertEquals(120, result.getWidth());
        assertEquals(200, result.getHeight());
        assertEquals(Color.BLUE, result.getPixel(60, 20));
        assertEquals(Color.RED, result.getPixel(60, 180));
    }

    @Test
    public void overlayIsDrawnOverThePhotoAtItsOpacity() throws Exception {
        EditorActivity editor = open(PHOTO, PHOTO);
        View root = openTool(editor, R.id.lin_overlay);
        ViewGroup items = root.findViewById(R.id.rv_subcategory);
        items.getChildAt(1).findViewById(R.id.sub_item).performClick();
        idle();
        SeekBar opacity = root.findViewById(R.id.seek_bar);
        // Half the bar's maximum is expected to give 50% opacity, so each channel lands near the
        // mean of photo and overlay, for example red (200 + r) / 2, within 3 for rounding.
        opacity.setProgress(opacity.getMax() / 2);
        idle();
        Bitmap result = confirm(editor, root);
        // The expected overlay colour is read from the border_1 drawable at (32,32), and the
        // result is sampled at the image centre, (100,60).
        int overlay = BitmapFactory.decodeResource(editor.getResources(), R.drawable.border_1).getPixel(32, 32);
        int pixel = result.getPixel(100, 60);
        assertEquals((Color.red(PHOTO) + Color.red(overlay)) / 2f, Color.red(pixel), 3);
        assertEquals((Color.blue(PHOTO) + Color.blue(overlay)) / 2f, Color.blue(pixel), 3);
    }

    @Test
    public void textIsStyledAndDrawnIntoTheImage() throws Exception {
        EditorActivity editor = open(PHOTO, PHOTO);
        View root = openTool(editor, R.id.lin_text);
        ViewGroup canvas = root.findViewById(R.id.preview_parent);
        // The child count before any text is added, so the new sticker is then found at index
        // children.
        int children = canvas.getChildCount();

        // The tool asks for the text at once; an empty text comes back cancelled and adds nothing.
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(TextActivity.class.getName(), request.getComponent().getClassName());
        TextActivity empty = Robolectric.buildActivity(TextActivity.class, request).setup().get();
        empty.binding.doneButton.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());
        // receiveResult delivers the TextActivity's result to the editor as onActivityResult
        // would, matching it to the request by its intent.
        shadowOf(editor).receiveResult(request, Activity.RESULT_CANCELED, shadowOf(empty).getResultIntent());
        idle();
        assertEquals(children, canvas.getChildCount());

        click(root, R.id.btn_text);
        request = shadowOf(editor).getNextStartedActivityForResult().intent;
        TextActivity text = Robolectric.buildActivity(TextActivity.class, request).setup().get();
        ((EditText) text.findViewById(R.id.editText)).setText("HELLO");
        text.binding.doneButton.performClick();
        Intent data = shadowOf(text).getResultIntent();
        assertEquals("HELLO", data.getStringExtra("text"));
        // isUpdateText is read with the default true, so false proves the extra was put and is
        // false.
        assertFalse(data.getBooleanExtra("isUpdateText", true));
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, data);
        idle();
        assertTrue(canvas.getChildAt(children) instanceof StickerView2);

        // Colour: the swatch list's red entry.
        click(root, R.id.iv_btn_color);
        ViewGroup swatches = root.findViewById(R.id.rv_data);
        // Index 7 is taken to be the red swatch; the pixel count below checks that exact
        // R.color.red_color_picker pixels appear.
        swatches.getChildAt(7).findViewById(R.id.color_picker_view).performClick();
        idle();
        Bitmap result = confirm(editor, root);

        int red = editor.getResources().getColor(R.color.red_color_picker);
        // Exact matches are counted instead of sampling one point, since glyph positions are not
        // fixed. More than 20 means the text was drawn in that colour, and the corner (2,2)
        // staying PHOTO shows that the background was left alone.
        int redPixels = 0;
        for (int x = 0; x < result.getWidth(); x++) {
            for (int y = 0; y < result.getHeight(); y++) {
                if (result.getPixel(x, y) == red) redPixels++;
            }
        }
        assertTrue(redPixels > 20);
        assertEquals(PHOTO, result.getPixel(2, 2));
    }

    @Test
    public void stickerIsDrawnWithoutItsHandles() throws Exception {
        EditorActivity editor = open(PHOTO, PHOTO);
        View root = openTool(editor, R.id.lin_sticker);
        // The fifth tab shows the "love" set.
        ViewGroup tabs = root.findViewById(R.id.sticker_tab);
        tabs.getChildAt(4).performClick();
        idle();
        // The top-left pixel of the love_1 asset is the colour expected wherever the sticker is
        // drawn, both at its centre and at its left edge.
        Bitmap love = BitmapFactory.decodeStream(editor.getAssets().open("love/love_1.png"));
        ViewGroup pages = (ViewGroup) ((ViewGroup) root.findViewById(R.id.sticker_view_pager)).getChildAt(0);
        // The pager's first child holds its pages; the last of them is taken as the page just
        // selected, and it must be visible.
        View page = pages.getChildAt(pages.getChildCount() - 1);
        assertEquals(View.VISIBLE, page.getVisibility());
        ((View) page.findViewById(R.id.img_sticker).getParent()).performClick();
        idle();
        Bitmap result = confirm(editor, root);

        // The sticker sits in the middle at half the view's height; its outline would run along
        // its edge.
        int half = result.getHeight() / 2;
        // With a 120-high result, half is 60 and the sticker's square spans x from (200 - 60) / 2
        // = 70 to 130. Its left edge at x = 70 would carry the outline colour if the handles were
        // drawn, so that pixel must equal the sticker's own colour.
        int left = (result.getWidth() - half) / 2;
        assertEquals(love.getPixel(0, 0), result.getPixel(result.getWidth() / 2, half));
        assertEquals(love.getPixel(0, 0), result.getPixel(left, half));
        assertEquals(PHOTO, result.getPixel(2, 2));
    }

    @Test
    public void cancelLeavesTheImageAsItWas() throws Exception {
        EditorActivity editor = open(PHOTO, PHOTO);
        // The bitmap object itself, so that assertSame below shows cancelling never replaced it.
        Bitmap before = EditorActivity.currentBitmap;

        View overlay = openTool(editor, R.id.lin_overlay);
        ViewGroup items = overlay.findViewById(R.id.rv_subcategory);
        items.getChildAt(1).findViewById(R.id.sub_item).performClick();
        idle();
        click(overlay, R.id.action_back);
        assertNull(editor.currentFragment.getView());
        assertSame(before, EditorActivity.currentBitmap);

        // The sticker tool's back first folds its panel away, and only then cancels.
        View sticker = openTool(editor, R.id.lin_sticker);
        ((View) sticker.findViewById(R.id.img_sticker).getParent()).performClick();
        idle();
        click(sticker, R.id.action_back);
        assertNotNull(editor.currentFragment.getView());
        click(sticker, R.id.action_back);
        assertNull(editor.currentFragment.getView());
        assertSame(before, EditorActivity.currentBitmap);
        // The centre pixel is still PHOTO, so the overlay was not painted into the original bitmap
        // in place either.
        assertEquals(PHOTO, before.getPixel(100, 60));
    }
}
