// Stand-in for the overlay list's thumbnail job (ozssbbndqowsvqx), run on the FilterListAdapter's
// executor: draws the overlay's icon (bitmap) over the adapter's photo with the overlay's blend
// mode (value) and hands the result to the main thread for the ImageView in continue_
// (TaskRunnable kind 18). The filter list's twin is ui.LayoutRunnable.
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
    public final Bitmap bitmap;
    public final ImageView continue_;

    public ozssbbndqowsvqx(FilterListAdapter adapter, int value, Bitmap bitmap, ImageView imageView) {
        this.adapter = adapter;
        this.value = value;
        this.bitmap = bitmap;
        this.continue_ = imageView;
    }

    @Override
    public void run() {
        FilterProcessor processor = new FilterProcessor(adapter.activity);
        Bitmap thumbnail = processor.blendBitmaps(value, bitmap, adapter.placeholderBitmap);
        ((RenderScript) processor.rsHelper.payload).destroy();
        adapter.mainHandler.post(new TaskRunnable(this, 18, thumbnail));
    }
}
