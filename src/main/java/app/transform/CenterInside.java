/*
 * Bitmap transformation that shrinks an image to fit the target width and height only when it is
 * larger in either dimension, and returns smaller images unchanged. Equality, the fixed hash and
 * the disk cache key all depend only on the class, so every instance counts as the same
 * transformation for caching.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

import app.cachekey.CacheKey;
import app.pool.ConditionalProperty;

import java.security.MessageDigest;

public final class CenterInside extends ConfigStore {
    /**
     * These class-name bytes are the whole disk cache key contribution, so changing the string
     * changes every cached key for this transformation.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CacheKey.CHARSET);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterInside;
    }

    @Override
    public final Bitmap transform(ConditionalProperty conditionalProperty, Bitmap bitmap, int i, int i2) {
        Paint paint = TransformationUtils.DEFAULT_PAINT;
        // Example: a 2000x1000 bitmap with target 500x500 goes through
        // TransformationUtils.centerInside, while a 400x300 bitmap is returned as it is.
        if (bitmap.getWidth() > i || bitmap.getHeight() > i2) {
            Log.isLoggable("TransformationUtils", 2);
            bitmap = TransformationUtils.centerInside(conditionalProperty, bitmap, i, i2);
        } else {
            Log.isLoggable("TransformationUtils", 2);
        }
        return bitmap;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return -670243078;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
