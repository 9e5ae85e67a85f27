/*
 * Carries one of two jobs in generic fields. Any kind other than 10 is treated as kind 11. value
 * and arg are unboxed, so they must not be null for either job.
 */
package ui;

import android.graphics.Bitmap;
import android.renderscript.RenderScript;

import app.measurement.TaskRunnable;
import evmeza.FilterListAdapter;
import filters.FilterProcessor;
import insta.filter.instafilter.view.text.StickerView;
import sticker.Sticker;

/**
 * Editor work that runs later. Kind 10, on the filter list's executor, renders the thumbnail of
 * filter value and hands it to the main thread for the ImageView in arg (TaskRunnable kind 17).
 * Kind 11, posted to a sticker view before its layout, adds the sticker in value at the position
 * in arg.
 */
public final class LayoutRunnable implements Runnable {
    public final Object owner;
    public final Object value;
    public final Object arg;
    public final int kind;

    public LayoutRunnable(Object owner, Object value, Object arg, int kind) {
        this.owner = owner;
        this.value = value;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            FilterListAdapter adapter = (FilterListAdapter) owner;
            // A new processor is made for each thumbnail, and its RenderScript context is
            // destroyed right after use, so contexts do not pile up across list items.
            FilterProcessor processor = new FilterProcessor(adapter.activity);
            Bitmap thumbnail = processor.applyFilter((Integer) value, adapter.thumbnail);
            ((RenderScript) processor.rsHelper.payload).destroy();
            // The bitmap goes back through mainHandler because only the main thread may touch the
            // ImageView.
            adapter.mainHandler.post(new TaskRunnable(this, 17, thumbnail));
        } else {
            ((StickerView) owner).addSticker((Sticker) value, (Integer) arg);
        }
    }
}
