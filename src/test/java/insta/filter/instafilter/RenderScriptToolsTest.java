package insta.filter.instafilter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.editor.AdjustmentFragment;
import app.editor.BaseEditorFragment;
import app.editor.FilterEditFragment;
import app.editor.FocusFragment;
import app.editor.SharpenFragment;
import filters.FilterProcessor;
import focus.FocusArea;
import focus.FocusView;
import insta.filter.instafilter.activities.EditorActivity;
import model.FilterItem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The editor tools whose pixels come from RenderScript (filter, adjustment, sharpen, focus): what
 * runs without it, from the tool's row to the values the kernels receive.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenderScriptToolsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private long eventTime;
    private final int[] origin = new int[2];
    private View window;

    /** A touch on the editor's window at (x, y) of the focus view, through the views above it. */
    private void touchFocus(int action, float... xy) {
        float[] onWindow = xy.clone();
        for (int i = 0; i < onWindow.length; i++) {
            onWindow[i] += origin[i % 2];
        }
        window.dispatchTouchEvent(touch(action, onWindow));
    }

    private EditorActivity openTool(int row) throws Exception {
        return openTool(row, 60, 40);
    }

    private EditorActivity openTool(int row, int width, int height) throws Exception {
        File file = folder.newFile(width + "x" + height + ".png");
        Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.rgb(200, 150, 100));
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class,
                new Intent().putExtra("path", file.getPath())).setup().get();
        idle(1000);
        editor.findViewById(row).performClick();
        idle(500);
        return editor;
    }

    /** Where the image view draws its picture, in window pixels: left, top, right, bottom. */
    private static float[] shown(ImageView image) {
        int[] at = new int[2];
        image.getLocationInWindow(at);
        RectF picture = new RectF(image.getDrawable().getBounds());
        image.getImageMatrix().mapRect(picture);
        picture.offset(at[0] + image.getPaddingLeft(), at[1] + image.getPaddingTop());
        return new float[] {picture.left, picture.top, picture.right, picture.bottom};
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds; renders and thumbnails run on other threads. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A finger down and up on the bar at fraction (0 to 1) of its track; 0 and 1 land past its ends. */
    private void tap(SeekBar bar, float fraction) {
        int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float x = fraction <= 0 ? -5 : fraction >= 1 ? bar.getWidth() + 5 : bar.getPaddingLeft() + fraction * track;
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
    }

    /** A touch event with one pointer per (x, y) pair, pointer ids 0, 1, ... */
    private MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        eventTime += 20;
        return MotionEvent.obtain(0, eventTime, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    private static int secondPointer(int action) {
        return action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    }

    @Test
    public void filterListSelectionAndIntensityReachTheConfirmedImage() throws Exception {
        EditorActivity editor = openTool(R.id.lin_filter);
        FilterEditFragment tool = (FilterEditFragment) editor.currentFragment;
        Bitmap source = EditorActivity.currentBitmap;

        // 66 filters: ids 0 to 67 without 7 and 18, each once, each a row of the list.
        RecyclerView list = tool.binding.colorList;
        assertEquals(66, list.getChildCount());
        Set<Integer> ids = new HashSet<>();
        int hue1 = -1;
        for (int i = 0; i < tool.filters.size(); i++) {
            FilterItem item = (FilterItem) tool.filters.get(i);
            ids.add(item.value);
            assertEquals(item.label, ((TextView) list.getChildAt(i).findViewById(R.id.name_text)).getText().toString());
            if (item.value == 44) hue1 = i;
        }
        assertEquals(66, ids.size());
        assertFalse(ids.contains(7) || ids.contains(18));
        assertTrue(ids.stream().allMatch(id -> id >= 0 && id <= 67));
        assertEquals("None", ((FilterItem) tool.filters.get(0)).label);
        assertEquals("1914", ((FilterItem) tool.filters.get(19)).label);

        // Thumbnails are rendered off the main thread; "None" shows the 150x150 copy of the photo.
        ImageView firstIcon = list.getChildAt(0).findViewById(R.id.main_image);
        await(() -> firstIcon.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) firstIcon.getDrawable()).getBitmap() == tool.filterAdapter.thumbnail);
        assertEquals(150, tool.filterAdapter.thumbnail.getWidth());

        // A tap sets the filter the render reads, at full intensity, and shows the slider.
        list.getChildAt(hue1).findViewById(R.id.sub_item).performClick();
        assertEquals("44", tool.labels[0]);
        assertEquals("44", tool.labels[1]);
        assertEquals(100, tool.binding.seekBar.getProgress());
        assertEquals("100", tool.binding.valueText.getText().toString());
        assertTrue(tool.isPreview);

        // The slider sets the intensity with which the filtered image is mixed back over the photo.
        tap(tool.binding.seekBar, 0.5f);
        assertEquals(50, tool.binding.seekBar.getProgress());
        assertEquals("0.5", tool.labels[2]);
        assertEquals("50", tool.binding.valueText.getText().toString());
        int full = new FilterProcessor(editor).applyFilter(44, source).getPixel(30, 20);
        int half = Color.rgb((Color.red(source.getPixel(30, 20)) + Color.red(full)) / 2,
                (Color.green(source.getPixel(30, 20)) + Color.green(full)) / 2,
                (Color.blue(source.getPixel(30, 20)) + Color.blue(full)) / 2);
        assertNotEquals(source.getPixel(30, 20), full);
        // Renders run in turn on the tool's executor; the last one is at half intensity.
        tool.executor.submit(() -> { }).get();
        Bitmap preview = BaseEditorFragment.previewBitmap;
        assertEquals(Color.red(half), Color.red(preview.getPixel(30, 20)), 2);
        assertEquals(Color.green(half), Color.green(preview.getPixel(30, 20)), 2);
        assertEquals(Color.blue(half), Color.blue(preview.getPixel(30, 20)), 2);

        // Confirm puts that preview into the editor's image and closes the tool.
        BaseEditorFragment.binding.toolbarInclude.subtitle.performClick();
        await(() -> EditorActivity.currentBitmap == preview && tool.getActivity() == null);
    }

    @Test
    public void noneClosesThePreviewAndRendersThePhotoAsItIs() throws Exception {
        EditorActivity editor = openTool(R.id.lin_filter);
        FilterEditFragment tool = (FilterEditFragment) editor.currentFragment;
        RecyclerView list = tool.binding.colorList;
        list.getChildAt(5).findViewById(R.id.sub_item).performClick();
        assertTrue(tool.isPreview);
        list.getChildAt(0).findViewById(R.id.sub_item).performClick();
        assertFalse(tool.isPreview);
        assertEquals("0", tool.labels[0]);
        assertEquals("0", tool.labels[1]);
        // Once the renders are done, the preview is the photo itself.
        tool.executor.submit(() -> { }).get();
        idle(500);
        assertSame(EditorActivity.currentBitmap, BaseEditorFragment.previewBitmap);
        assertEquals(View.INVISIBLE, tool.binding.panelLayout.getVisibility());
    }

    @Test
    public void eachAdjustmentTabMapsItsSliderOntoItsKernelValue() throws Exception {
        EditorActivity editor = openTool(R.id.lin_adjustment);
        AdjustmentFragment tool = (AdjustmentFragment) editor.currentFragment;
        SeekBar bar = tool.binding6.seekBar;
        // Tabs in the order of the values FilterScript receives (slot 0, then params 1 to 6):
        // min at the left end, default in the middle, max at the right end.
        int[] tabs = {R.id.lin_exposure, R.id.lin_brightness, R.id.lin_contrast, R.id.lin_saturation,
                R.id.lin_warmth, R.id.lin_highlights, R.id.lin_shadows};
        float[][] ranges = {{-0.65f, 0f, 0.35f}, {-0.15f, 0f, 0.15f}, {0.25f, 1f, 1.75f}, {0f, 1f, 1f},
                {-0.1f, 0f, 0.1f}, {-0.5f, 0f, 0.5f}, {-0.5f, 0f, 0.5f}};
        for (int i = 0; i < tabs.length; i++) {
            tool.getView().findViewById(tabs[i]).performClick();
            assertEquals("tab " + i, 500000, bar.getProgress());
            tap(bar, 0);
            assertEquals("tab " + i, ranges[i][0], tool.adjustmentValues[i], 1e-6f);
            assertEquals("-100", tool.binding6.label8.getText().toString());
            tap(bar, 0.5f);
            assertEquals("tab " + i, ranges[i][1], tool.adjustmentValues[i], 0.01f);
            tap(bar, 1);
            assertEquals("tab " + i, ranges[i][2], tool.adjustmentValues[i], 1e-6f);
            assertEquals("100", tool.binding6.label8.getText().toString());
        }
        // Switching tabs keeps each tab's value: all seven stay at their max, and the first tab's
        // bar comes back at its end.
        tool.getView().findViewById(R.id.lin_exposure).performClick();
        assertEquals(1000000, bar.getProgress());
        for (int i = 0; i < tabs.length; i++) {
            assertEquals("tab " + i, ranges[i][2], tool.adjustmentValues[i], 1e-6f);
        }
    }

    @Test
    public void sharpenSliderSetsTheStrengthNegativeSoftens() throws Exception {
        EditorActivity editor = openTool(R.id.lin_sharpen);
        SharpenFragment tool = (SharpenFragment) editor.currentFragment;
        SeekBar bar = tool.binding4.seekBar;
        assertEquals(0f, tool.touchX, 0f);
        tap(bar, 0);
        assertEquals(-0.12f, tool.touchX, 1e-6f);
        assertEquals("-100", tool.binding4.label.getText().toString());
        tap(bar, 1);
        assertEquals(0.2f, tool.touchX, 1e-6f);
        assertEquals("100", tool.binding4.label.getText().toString());
        tap(bar, 0.5f);
        assertEquals(0f, tool.touchX, 0f);
    }

    @Test
    public void focusAreaFollowsDragPinchAndTurn() throws Exception {
        EditorActivity editor = openTool(R.id.lin_focus);
        FocusFragment tool = (FocusFragment) editor.currentFragment;
        FocusView view = tool.focusView;
        view.getLocationInWindow(origin);
        window = editor.getWindow().getDecorView();
        int width = view.getWidth();
        int height = view.getHeight();
        assertTrue(width > 0 && height > 0);
        assertEquals("0", tool.textValues[0]);

        // The circle starts in the middle at 35% of the shorter side.
        tool.binding9.rightIcon.performClick();
        FocusArea circle = view.currentArea;
        assertSame(view.circleArea, circle);
        assertEquals("1", tool.textValues[0]);
        float cx = width / 2f;
        float cy = height / 2f;
        assertEquals(cx, circle.center.x, 0.01f);
        assertEquals(Math.round(Math.min(width, height) * 0.35f), circle.getBounds().width(), 0.01f);

        // Drag: the area moves with the finger.
        touchFocus(MotionEvent.ACTION_DOWN, cx, cy);
        touchFocus(MotionEvent.ACTION_MOVE, cx + 40, cy + 20);
        touchFocus(MotionEvent.ACTION_UP, cx + 40, cy + 20);
        assertEquals(cx + 40, circle.center.x, 0.01f);
        assertEquals(cy + 20, circle.center.y, 0.01f);
        assertEquals(1f, circle.scale, 0f);

        // Pinch: spans 180, 220 (the pinch starts), 264: a factor of 1.2 grows the scale by 0.6.
        float px = cx + 40;
        float py = cy + 20;
        touchFocus(MotionEvent.ACTION_DOWN, px - 90, py);
        touchFocus(secondPointer(MotionEvent.ACTION_POINTER_DOWN), px - 90, py, px + 90, py);
        touchFocus(MotionEvent.ACTION_MOVE, px - 110, py, px + 110, py);
        touchFocus(MotionEvent.ACTION_MOVE, px - 132, py, px + 132, py);
        touchFocus(secondPointer(MotionEvent.ACTION_POINTER_UP), px - 132, py, px + 132, py);
        touchFocus(MotionEvent.ACTION_UP, px - 132, py);
        assertEquals(1.6f, circle.scale, 0.01f);
        assertEquals(px, circle.center.x, 0.01f);
        assertEquals(0f, circle.rotation, 0.01f);

        // Turn: both fingers turn 30 degrees clockwise about their middle, and so does the area.
        float dx = (float) (50 * Math.cos(Math.toRadians(30)));
        float dy = (float) (50 * Math.sin(Math.toRadians(30)));
        touchFocus(MotionEvent.ACTION_DOWN, px - 50, py);
        touchFocus(secondPointer(MotionEvent.ACTION_POINTER_DOWN), px - 50, py, px + 50, py);
        touchFocus(MotionEvent.ACTION_MOVE, px - dx, py - dy, px + dx, py + dy);
        touchFocus(secondPointer(MotionEvent.ACTION_POINTER_UP), px - dx, py - dy, px + dx, py + dy);
        touchFocus(MotionEvent.ACTION_UP, px - dx, py - dy);
        assertEquals(30f, circle.rotation, 0.1f);
        assertEquals(1.6f, circle.scale, 0.01f);
        assertEquals(px, circle.center.x, 0.01f);

        // The render reads the area as fractions of the view, with its turn.
        float size = Math.round(Math.min(width, height) * 0.35f) * 1.6f;
        assertEquals("1", tool.textValues[0]);
        assertEquals((px - size / 2) / width, Float.parseFloat(tool.textValues[1]), 0.001f);
        assertEquals((py - size / 2) / height, Float.parseFloat(tool.textValues[2]), 0.001f);
        assertEquals((px + size / 2) / width, Float.parseFloat(tool.textValues[3]), 0.001f);
        assertEquals((py + size / 2) / height, Float.parseFloat(tool.textValues[4]), 0.001f);
        assertEquals(30f, Float.parseFloat(tool.textValues[5]), 0.1f);

        // The band stays centred across the view along its length: a drag moves it only across.
        tool.binding9.leftIcon.performClick();
        assertSame(view.rectArea, view.currentArea);
        assertEquals("2", tool.textValues[0]);
        touchFocus(MotionEvent.ACTION_DOWN, cx, cy);
        touchFocus(MotionEvent.ACTION_MOVE, cx + 40, cy + 30);
        touchFocus(MotionEvent.ACTION_UP, cx + 40, cy + 30);
        assertEquals(cx, view.rectArea.center.x, 0.01f);
        assertEquals(cy + 30, view.rectArea.center.y, 0.01f);
        assertEquals((cy + 30 - view.rectArea.baseHeight / 2f) / height, Float.parseFloat(tool.textValues[2]), 0.001f);
    }

    @Test
    public void focusSharpAreaLiesUnderTheCircleOnWideAndTallPhotos() throws Exception {
        for (int[] size : new int[][] {{600, 400}, {400, 600}}) {
            EditorActivity editor = openTool(R.id.lin_focus, size[0], size[1]);
            FocusFragment tool = (FocusFragment) editor.currentFragment;
            FocusView view = tool.focusView;
            view.getLocationInWindow(origin);
            window = editor.getWindow().getDecorView();

            // The tool's photo lies on the editor's, and the focus view covers just the photo.
            float[] photo = shown(tool.previewImage);
            assertArrayEquals(shown(editor.findViewById(R.id.main_image)), photo, 1f);
            assertArrayEquals(new float[] {origin[0], origin[1], origin[0] + view.getWidth(),
                    origin[1] + view.getHeight()}, photo, 1f);

            // The circle dragged down and right of the middle.
            tool.binding9.rightIcon.performClick();
            float cx = view.getWidth() / 2f;
            float cy = view.getHeight() / 2f;
            touchFocus(MotionEvent.ACTION_DOWN, cx, cy);
            touchFocus(MotionEvent.ACTION_MOVE, cx + 90, cy + 90);
            touchFocus(MotionEvent.ACTION_UP, cx + 90, cy + 90);
            tool.executor.submit(() -> { }).get();
            Bitmap result = BaseEditorFragment.previewBitmap;

            // The sharp area is the mask, five times the circle about its centre; the blur is
            // blank here. Its left and top edges lie where they fall on the photo under the circle.
            RectF circle = view.currentArea.getBounds();
            float scale = size[0] / (photo[2] - photo[0]);
            float left = (origin[0] + circle.centerX() - 2.5f * circle.width() - photo[0]) * scale;
            float top = (origin[1] + circle.centerY() - 2.5f * circle.height() - photo[1]) * scale;
            int x = 0;
            while (result.getPixel(x, size[1] - 1) == 0) x++;
            int y = 0;
            while (result.getPixel(size[0] - 1, y) == 0) y++;
            assertEquals(left, x, 2f);
            assertEquals(top, y, 2f);
            assertEquals(Color.rgb(200, 150, 100), result.getPixel(x, y));
        }
    }
}
