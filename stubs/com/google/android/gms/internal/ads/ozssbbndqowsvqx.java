// Stand-in for the runnable that the overlay list (evmeza.FilterListAdapter, overlay mode) runs on
// its executor under this name: it draws an overlay's image over the list's photo thumbnail
// (FilterProcessor.blendBitmaps; overlay 0 is "none" and leaves the photo as it is) and hands the
// result to the main thread for the row's ImageView (TaskRunnable kind 18 reads it from continue_).
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.renderscript.RenderScript;
import android.widget.ImageView;

import app.measurement.TaskRunnable;
import evmeza.FilterListAdapter;
import filters.FilterProcessor;

public final class ozssbbndqowsvqx implements Runnable {
    public final FilterListAdapter adapter;
    public final int value;
    public final Bitmap overlay;
    public final ImageView continue_;

    public ozssbbndqowsvqx(FilterListAdapter adapter, int value, Bitmap overlay, ImageView imageView) {
        this.adapter = adapter;
        this.value = value;
        this.overlay = overlay;
        this.continue_ = imageView;
    }

    @Override
    public void run() {
        FilterProcessor processor = new FilterProcessor(adapter.activity);
        Bitmap thumbnail = processor.blendBitmaps(value, overlay, adapter.placeholderBitmap);
        ((RenderScript) processor.rsHelper.payload).destroy();
        adapter.mainHandler.post(new TaskRunnable(this, 18, thumbnail));
    }
}
