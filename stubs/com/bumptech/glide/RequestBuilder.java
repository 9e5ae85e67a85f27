// Stand-in for com.bumptech.glide.RequestBuilder: into decodes the loaded model (a file path, a
// File, or a content, file or android.resource uri string) sampled down to the target's size and
// sets it on the ImageView; centerCrop asks for a centre crop.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class RequestBuilder {
    private final Context mContext;
    private Object mModel;
    private boolean mCenterCrop;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
        mContext = context;
    }

    public RequestBuilder load(String string) {
        mModel = string;
        return this;
    }

    public RequestBuilder load(File file) {
        mModel = file;
        return this;
    }

    /** Applies request options; none of them changes how the image is decoded here. */
    public RequestBuilder apply(Object options) {
        return this;
    }

    /** Applies a disk cache strategy; nothing is cached here. */
    public RequestBuilder diskCacheStrategy(Object strategy) {
        return this;
    }

    /** Shows the image without a transition (none is run here anyway). */
    public RequestBuilder dontAnimate() {
        return this;
    }

    /** Crops the image to fill the view, centred. */
    public RequestBuilder centerCrop() {
        mCenterCrop = true;
        return this;
    }

    public void into(ImageView view) {
        if (view == null) throw new IllegalArgumentException("You must pass in a non null View");
        // This stub decodes synchronously on the calling thread, with no cache; Glide loads in the
        // background and sets the image later.
        Bitmap bitmap = decode(view);
        if (bitmap == null) return;
        // This stub changes the view's scale type instead, while Glide's centerCrop crops the
        // bitmap itself.
        if (mCenterCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageDrawable(new BitmapDrawable(mContext.getResources(), bitmap));
    }

    private Bitmap decode(ImageView view) {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int targetWidth = view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
        int targetHeight = view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decodeStream(bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;
            int sample = 1;
            while (bounds.outWidth / (sample * 2) >= targetWidth && bounds.outHeight / (sample * 2) >= targetHeight) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            return decodeStream(options);
        } catch (IOException | SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private Bitmap decodeStream(BitmapFactory.Options options) throws IOException {
        if (mModel instanceof File) {
            return BitmapFactory.decodeFile(((File) mModel).getPath(), options);
        }
        if (!(mModel instanceof String)) return null;
        String model = (String) mModel;
        Uri uri = Uri.parse(model);
        if (uri.getScheme() == null) {
            return BitmapFactory.decodeFile(model, options);
        }
        // An http or https string also ends here, where the content resolver cannot open it, so
        // nothing is shown; Glide downloads such a string.
        try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        }
    }
}
