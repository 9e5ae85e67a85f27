/*
 * Runs one of two jobs on demand, chosen by the integer mode given at construction. Mode 0 stores
 * the screen bounds of the shared editor frame in the owner's clipRect and, when a grid item
 * holder is attached, starts that holder's animator. Every other mode builds a preview image: it
 * reads the static source bitmap, picks the processing from the type of the editor activity's
 * current fragment, and stores the output in the static previewBitmap. It takes its settings from
 * fields on the owner fragment. It then posts a DeferredTask with mode 0 to the owner's main
 * handler.
 */
package app.editor;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.widget.Toast;

import app.core.AppTaskHandler;
import filters.FilterProcessor;
import filters.FilterScript;
import imaging.AutoFitHelper;
import analytics.events.GridItemHolder;
import app.barcode.BlendUtil;
import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.EditorActivity;
import insta.filter.instafilter.view.text.StickerView;
import app.ads.revenue.ConfigFlags;

import java.util.Objects;

/**
 * Instances are plain Runnables, so the thread they run on is decided by whoever posts or executes
 * them; the render branch creates views' snapshots and Toasts, which Android expects on a thread
 * that can touch the UI.
 */
public final class RenderTask implements Runnable {
    /**
     * 0 selects the bounds-and-animation step; any other value selects the preview render.
     */
    public final int mode;
    /**
     * Supplies the per-tool settings (labels, tabLabels, adjustmentValues, touchX, touchY,
     * textValues), the editor activity and the main handler used after rendering.
     */
    public final BaseEditorFragment owner;

    public RenderTask(BaseEditorFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The frame's on-screen rectangle replaces the owner's clipRect on every run, even
                // when no holder is attached.
                Rect rect = ConfigFlags.getScreenBounds(BaseEditorFragment.binding.frameC);
                BaseEditorFragment target = this.owner;
                target.clipRect = rect;
                GridItemHolder gridItemHolder = target.gridItemHolder;
                // Without a holder only clipRect changes; with one, the holder's animator is
                // started after reading the activity's and fragment's rectangles.
                if (gridItemHolder != null) {
                    Rect imageBounds = ((EditorActivity) gridItemHolder.activity).viewRect;
                    int imageLeft = imageBounds.left;
                    int clipLeft = ((BaseEditorFragment) gridItemHolder.fragment).clipRect.left;
                    imageBounds.width();
                    ((BaseEditorFragment) gridItemHolder.fragment).clipRect.width();
                    ((EditorActivity) gridItemHolder.activity).viewRect.height();
                    ((BaseEditorFragment) gridItemHolder.fragment).clipRect.height();
                    String title = ((EditorActivity) gridItemHolder.activity).tag;
                    ((ValueAnimator) gridItemHolder.animator).start();
                    return;
                }
                return;
            default:
                BaseEditorFragment editor = this.owner;
                // Captured once into a local so the rest of the render works on one bitmap even if
                // the static field is reassigned meanwhile.
                Bitmap bitmap = BaseEditorFragment.sourceBitmap;
                BaseEditorFragment currentFragment = editor.editorActivity.currentFragment;
                // With no source image nothing is rendered and previewBitmap keeps its old value,
                // but the DeferredTask at the end is still posted.
                if (bitmap != null) {
                    Objects.toString(currentFragment);
                    EditorActivity editorActivity = editor.editorActivity;
                    BaseEditorFragment activeFragment = editorActivity.currentFragment;
                    Bitmap result = null;
                    // A null fragment, or one matching none of the types below, leaves result
                    // null, and null is then written to previewBitmap.
                    if (activeFragment != null) {
                        if (activeFragment instanceof CropFragment) {
                            CropFragment cropFragment = (CropFragment) activeFragment;
                            // When the crop fragment has no bitmap yet, a DeferredTask is queued
                            // on a new Handler; it runs later, so result can still be null on this
                            // pass.
                            if (cropFragment.bitmap == null) {
                                new Handler().post(new DeferredTask(1, cropFragment));
                            }
                            result = cropFragment.bitmap;
                        } else if (activeFragment instanceof FilterEditFragment) {
                            FilterEditFragment filterEditFragment = (FilterEditFragment) activeFragment;
                            String[] labels = editor.labels;
                            FilterParam filterParam = FilterParam.INTENSITY;
                            // labels[0] and labels[1] are parsed as integers; a non-numeric entry
                            // throws NumberFormatException out of run(), since this branch has no
                            // catch.
                            int filterId = Integer.parseInt(labels[0]);
                            int secondParam = Integer.parseInt(labels[1]);
                            // Both values zero means no filter is chosen, so the source is passed
                            // through untouched.
                            if (filterId != 0 || secondParam != 0) {
                                FilterProcessor filterProcessor = new FilterProcessor(editorActivity);
                                Bitmap filtered = filterProcessor.applyFilter(filterId, bitmap);
                                ((RenderScript) filterProcessor.rsHelper.payload).destroy();
                                FilterParam intensityParam = FilterParam.INTENSITY;
                                // The intensity sits at the INTENSITY constant's ordinal; when it
                                // equals the constant's own value string the filtered image is
                                // used as is, otherwise it is blended with the source at that
                                // intensity.
                                float intensity = Float.parseFloat(labels[intensityParam.ordinal()]);
                                if (intensity != Float.parseFloat(intensityParam.value)) {
                                    result = BlendUtil.blend(bitmap, filtered, null, intensity);
                                    // The intermediate filtered image is recycled only when it is
                                    // neither the result nor the source, so no bitmap still in use
                                    // is freed.
                                    if (!(filtered == result || filtered == bitmap)) {
                                        filtered.recycle();
                                    }
                                } else {
                                    result = filtered;
                                }
                            } else {
                                result = bitmap;
                            }
                        } else if (activeFragment instanceof OverlayFragment) {
                            OverlayFragment overlayFragment = (OverlayFragment) activeFragment;
                            String[] tabLabels = editor.tabLabels;
                            FilterParam2 typeParam = FilterParam2.TYPE;
                            // tabLabels[0] is the blend mode passed to blendBitmaps; with it and
                            // tabLabels[1] both zero the source is returned unchanged.
                            int blendMode = Integer.parseInt(tabLabels[0]);
                            int secondParam = Integer.parseInt(tabLabels[1]);
                            if (blendMode != 0 || secondParam != 0) {
                                if (overlayFragment.isDrawing) {
                                    // A horizontal mirror (x scaled by -1) applied to the overlay;
                                    // preScale modifies the fragment's stored drawMatrix, and the
                                    // mirrored copy replaces overlayBitmap on the fragment.
                                    overlayFragment.drawMatrix.preScale(-1.0f, 1.0f);
                                    Bitmap overlay = overlayFragment.overlayBitmap;
                                    overlayFragment.overlayBitmap = Bitmap.createBitmap(overlay, 0, 0, overlay.getWidth(), overlayFragment.overlayBitmap.getHeight(), overlayFragment.drawMatrix, true);
                                }
                                if (overlayFragment.isFlipped) {
                                    // Same as above but mirrors vertically (y scaled by -1) using
                                    // mirrorMatrix.
                                    overlayFragment.mirrorMatrix.preScale(1.0f, -1.0f);
                                    Bitmap overlay = overlayFragment.overlayBitmap;
                                    overlayFragment.overlayBitmap = Bitmap.createBitmap(overlay, 0, 0, overlay.getWidth(), overlayFragment.overlayBitmap.getHeight(), overlayFragment.mirrorMatrix, true);
                                }
                                // A zero dimension on either bitmap skips blending, shows a
                                // failure Toast and falls back to the source.
                                if (overlayFragment.overlayBitmap.getWidth() != 0 && overlayFragment.overlayBitmap.getHeight() != 0 && bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
                                    FilterProcessor filterProcessor = new FilterProcessor(editorActivity);
                                    Bitmap blended = filterProcessor.blendBitmaps(blendMode, overlayFragment.overlayBitmap, bitmap);
                                    ((RenderScript) filterProcessor.rsHelper.payload).destroy();
                                    FilterParam2 intensityParam = FilterParam2.INTENSITY;
                                    // Opacity is read and applied the same way as the filter
                                    // intensity above, using FilterParam2.INTENSITY.
                                    float opacity = Float.parseFloat(tabLabels[intensityParam.ordinal()]);
                                    if (opacity != Float.parseFloat(intensityParam.value)) {
                                        result = BlendUtil.blend(bitmap, blended, null, opacity);
                                        if (!(blended == result || blended == bitmap)) {
                                            blended.recycle();
                                        }
                                    } else {
                                        result = blended;
                                    }
                                } else {
                                    Toast.makeText(editorActivity, R.string.failed_to_overlay_image, Toast.LENGTH_SHORT).show();
                                    result = bitmap;
                                }
                            } else {
                                result = bitmap;
                            }
                        } else if (activeFragment instanceof AdjustmentFragment) {
                            AdjustmentFragment adjustmentFragment = (AdjustmentFragment) activeFragment;
                            float[] adjustmentValues = editor.adjustmentValues;
                            // The adjustment script only runs when some value differs from its default
                            boolean changed = false;
                            // Scans until the first value that differs from the matching
                            // Adjustment constant's defaultValue; indexes are shared, so
                            // adjustmentValues must not be longer than Adjustment.values().
                            int index = 0;
                            while (true) {
                                if (index >= adjustmentValues.length) {
                                    break;
                                } else if (adjustmentValues[index] != Adjustment.values()[index].defaultValue) {
                                    changed = true;
                                    break;
                                } else {
                                    index++;
                                }
                            }
                            // If every value is at its default the script is skipped; e.g. all
                            // seven at default gives changed false and the source is returned.
                            if (changed) {
                                AppTaskHandler appTaskHandler = new AppTaskHandler(editorActivity);
                                // Only the first seven entries are read, so the array needs at
                                // least seven values here.
                                float exportedVar = adjustmentValues[0];
                                float param1 = adjustmentValues[1];
                                float param2 = adjustmentValues[2];
                                float param3 = adjustmentValues[3];
                                float param4 = adjustmentValues[4];
                                float param5 = adjustmentValues[5];
                                float param6 = adjustmentValues[6];
                                // Output buffer with the source's width, height and config, filled
                                // by the script below.
                                Bitmap adjusted = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                                FilterScript filterScript = new FilterScript((RenderScript) appTaskHandler.payload);
                                Allocation input = Allocation.createFromBitmap((RenderScript) appTaskHandler.payload, bitmap);
                                Allocation output = Allocation.createFromBitmap((RenderScript) appTaskHandler.payload, adjusted);
                                // Variable slot 0 is set under the script's lock; the other six go
                                // through setters.
                                synchronized (filterScript) {
                                    filterScript.setVar(0, exportedVar);
                                }
                                filterScript.setParam1(param1);
                                filterScript.setParam2(param2);
                                filterScript.setParam3(param3);
                                filterScript.setParam4(param4);
                                filterScript.setParam5(param5);
                                filterScript.setParam6(param6);
                                // The kernel reads each input cell and writes the output
                                // allocation, which is then copied back into the adjusted bitmap
                                // before all RenderScript objects are destroyed.
                                filterScript.forEach(input, output);
                                output.copyTo(adjusted);
                                filterScript.destroy();
                                input.destroy();
                                output.destroy();
                                ((RenderScript) appTaskHandler.payload).destroy();
                                result = adjusted;
                            } else {
                                result = bitmap;
                            }
                        } else if (activeFragment instanceof SharpenFragment) {
                            SharpenFragment sharpenFragment = (SharpenFragment) activeFragment;
                            float sharpness = editor.touchX;
                            // touchX holds the sharpen amount; 0 means no sharpening and the
                            // source is returned.
                            if (sharpness != 0.0f) {
                                AppTaskHandler appTaskHandler = new AppTaskHandler(editorActivity);
                                Bitmap sharpened = appTaskHandler.sharpenBitmap(bitmap, sharpness);
                                ((RenderScript) appTaskHandler.payload).destroy();
                                result = sharpened;
                            } else {
                                result = bitmap;
                            }
                        } else if (activeFragment instanceof VignetteFragment) {
                            VignetteFragment vignetteFragment = (VignetteFragment) activeFragment;
                            float vignette = editor.touchY;
                            // touchY holds the vignette amount; 0 leaves the image unchanged.
                            if (vignette != 0.0f) {
                                result = BlendUtil.applyVignette(bitmap, vignette);
                            } else {
                                result = bitmap;
                            }
                        } else if (activeFragment instanceof FocusFragment) {
                            FocusFragment focusFragment = (FocusFragment) activeFragment;
                            String[] textValues = editor.textValues;
                            try {
                                // textValues holds the focus type, four edge fractions and a
                                // rotation; any parse or processing exception falls to the catch,
                                // which returns the source.
                                int focusType = Integer.parseInt(textValues[0]);
                                if (focusType != 0) {
                                    RectF rectF = new RectF();
                                    float leftFraction = Float.parseFloat(textValues[1]);
                                    float topFraction = Float.parseFloat(textValues[2]);
                                    float rightFraction = Float.parseFloat(textValues[3]);
                                    float bottomFraction = Float.parseFloat(textValues[4]);
                                    float rotation = Float.parseFloat(textValues[5]);
                                    // Fractions scale to pixels: a 1000x800 image with 0.25, 0.25,
                                    // 0.75, 0.75 gives the rectangle 250,200 to 750,600, size
                                    // 500x400.
                                    rectF.set(((float) bitmap.getWidth()) * leftFraction, ((float) bitmap.getHeight()) * topFraction, ((float) bitmap.getWidth()) * rightFraction, ((float) bitmap.getHeight()) * bottomFraction);
                                    Bitmap mask;
                                    int maskHeight;
                                    int maskWidth;
                                    // Type 1 scales the radial mask to five times the rectangle in
                                    // both directions (2500x2000 in the example); type 2 keeps the
                                    // width and makes the linear mask five times as tall
                                    // (500x2000).
                                    if (focusType == 1) {
                                        mask = new AutoFitHelper(editorActivity).loadBitmap(R.drawable.radial_focus_mask);
                                        maskWidth = Math.round(rectF.width() * 5.0f);
                                        maskHeight = Math.round(rectF.height() * 5.0f);
                                    } else if (focusType == 2) {
                                        mask = new AutoFitHelper(editorActivity).loadBitmap(R.drawable.linear_focus_mask);
                                        maskWidth = Math.round(rectF.width());
                                        maskHeight = Math.round(rectF.height() * 5.0f);
                                    } else {
                                        // Any other non-zero type leaves mask null, so
                                        // createScaledBitmap below throws and the catch returns
                                        // the source.
                                        maskHeight = 0;
                                        maskWidth = 0;
                                        mask = null;
                                    }
                                    // The unscaled mask is recycled only if scaling produced a new
                                    // bitmap.
                                    Bitmap scaledMask = Bitmap.createScaledBitmap(mask, maskWidth, maskHeight, true);
                                    if (mask != scaledMask) {
                                        mask.recycle();
                                    }
                                    Bitmap maskLayer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                                    Canvas canvas = new Canvas(maskLayer);
                                    canvas.drawColor(0);
                                    canvas.save();
                                    // Rotation is applied around the rectangle's centre, and the
                                    // mask is drawn centred on that point; in the radial example
                                    // its left edge lands at 500 - 1250 = -750, so it extends past
                                    // the image.
                                    canvas.rotate(rotation, rectF.centerX(), rectF.centerY());
                                    canvas.drawBitmap(scaledMask, rectF.centerX() - (((float) scaledMask.getWidth()) / 2.0f), rectF.centerY() - (((float) scaledMask.getHeight()) / 2.0f), null);
                                    canvas.restore();
                                    if (scaledMask != maskLayer) {
                                        scaledMask.recycle();
                                    }
                                    // Combines the source with the rotated mask layer; the layer
                                    // is recycled unless the call returned it or it is the source.
                                    Bitmap maskedSource = AutoFitHelper.applyMask(bitmap, maskLayer);
                                    if (!(maskLayer == maskedSource || maskLayer == bitmap)) {
                                        maskLayer.recycle();
                                    }
                                    AppTaskHandler appTaskHandler = new AppTaskHandler(editorActivity);
                                    // A blurred copy at radius 10 forms the background for the
                                    // out-of-focus area.
                                    Bitmap blurred = appTaskHandler.blurBitmap(bitmap, 10.0f);
                                    ((RenderScript) appTaskHandler.payload).destroy();
                                    // The masked sharp area is drawn over a blurred copy of the image
                                    result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                                    Canvas resultCanvas = new Canvas(result);
                                    resultCanvas.drawBitmap(blurred, 0.0f, 0.0f, null);
                                    resultCanvas.drawBitmap(maskedSource, 0.0f, 0.0f, null);
                                    // Both intermediates are freed only when they are neither the
                                    // composed result nor the source.
                                    if (!(blurred == result || blurred == bitmap)) {
                                        blurred.recycle();
                                    }
                                    if (maskedSource != result && maskedSource != bitmap) {
                                        maskedSource.recycle();
                                    }
                                } else {
                                    result = bitmap;
                                }
                            } catch (Exception e) {
                                result = bitmap;
                            }
                        } else if (activeFragment instanceof TextEditorFragment) {
                            TextEditorFragment textEditorFragment = (TextEditorFragment) activeFragment;
                            try {
                                // If the frame has not been laid out (zero width or height) the
                                // source's size is used and a failure Toast is shown, but the
                                // frame is still drawn into the bitmap.
                                int width = (BaseEditorFragment.binding.frameC.getWidth() == 0 || BaseEditorFragment.binding.frameC.getHeight() == 0) ? bitmap.getWidth() : BaseEditorFragment.binding.frameC.getWidth();
                                int height = (BaseEditorFragment.binding.frameC.getWidth() == 0 || BaseEditorFragment.binding.frameC.getHeight() == 0) ? bitmap.getHeight() : BaseEditorFragment.binding.frameC.getHeight();
                                if (BaseEditorFragment.binding.frameC.getWidth() == 0 || BaseEditorFragment.binding.frameC.getHeight() == 0) {
                                    Toast.makeText(editorActivity, R.string.failed_to_save_image, Toast.LENGTH_SHORT).show();
                                }
                                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                BaseEditorFragment.binding.frameC.draw(new Canvas(result));
                            } finally {
                                // Runs on success and on exception; exceptions from this branch
                                // are not caught and leave run().
                                BaseEditorFragment.binding.frameC.destroyDrawingCache();
                            }
                        } else if (activeFragment instanceof StickerFragment) {
                            StickerFragment stickerFragment = (StickerFragment) activeFragment;
                            StickerView stickerView = BaseEditorFragment.binding.stickerView;
                            // Clearing currentSticker before drawing means no sticker is marked
                            // current in the snapshot.
                            stickerView.currentSticker = null;
                            // The snapshot takes the sticker view's size, not the source's; a view
                            // with zero width or height makes createBitmap throw.
                            Bitmap stickerBitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                            stickerView.draw(new Canvas(stickerBitmap));
                            result = stickerBitmap;
                        }
                    }
                    // Written even when result is null, replacing any previous preview.
                    BaseEditorFragment.previewBitmap = result;
                    // The local bitmap is recycled only when the static sourceBitmap has been
                    // replaced during the render and the bitmap did not become the result.
                    if (!(bitmap == BaseEditorFragment.sourceBitmap || bitmap == result)) {
                        bitmap.recycle();
                    }
                }
                // Queues the mode-0 step on the owner's main handler after every render pass,
                // including when no source bitmap was present.
                this.owner.mainHandler.post(new DeferredTask(0, this));
                return;
        }
    }
}
