/*
 * Immutable record of one crop outcome: the original Uri, a Bitmap, an output Uri, any Exception,
 * the crop points, the whole-image and crop rectangles, the rotation and the sample size.
 */
package app.crop.handler;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import app.json.ParcelWriter;

public class CropResult {
    public final Uri originalUri;
    public final Bitmap bitmap;
    public final Uri uri;
    public final Exception error;
    public final float[] cropPoints;
    public final Rect wholeImageRect;
    public final Rect cropRect;
    public final int rotation;
    public final int sampleSize;

    public CropResult(Uri originalUri, Bitmap bitmap, Uri uri, Exception error, float[] cropPoints, Rect wholeImageRect, Rect cropRect, int rotation, int sampleSize) {
        // cropPoints goes through ParcelWriter.checkNotNull before any field is assigned. The
        // array is stored by reference, so later writes by the caller show through.
        ParcelWriter.checkNotNull(cropPoints, "cropPoints");
        this.originalUri = originalUri;
        this.bitmap = bitmap;
        this.uri = uri;
        this.error = error;
        this.cropPoints = cropPoints;
        this.wholeImageRect = wholeImageRect;
        this.cropRect = cropRect;
        this.rotation = rotation;
        this.sampleSize = sampleSize;
    }
}
