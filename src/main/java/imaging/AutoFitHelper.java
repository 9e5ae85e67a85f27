/*
 * getOrientationMatrix and applyMask are static and need no instance; loadBitmap decodes through
 * the held Context's resources with its own options and leaves the options field untouched.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Loads the editor's bitmaps: the photo (through options), and the LUT, curve, blend and mask
 * images from resources at their own pixel size.
 */
public final class AutoFitHelper {
    public final Context context;
    public final BitmapFactory.Options options = new BitmapFactory.Options();

    public AutoFitHelper(Context context) {
        this.context = context;
    }

    /**
     * The transform that turns an image upright for its EXIF orientation (1 to 8).
     */
    public static Matrix getOrientationMatrix(int orientation) {
        // Codes follow the EXIF orientation tag: 2 and 4 mirror; 3, 6 and 8 rotate; 5 and 7
        // rotate, then mirror horizontally; 1 and any other value give the identity matrix.
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 2:
                matrix.setScale(-1f, 1f);
                break;
            case 3:
                matrix.setRotate(180f);
                break;
            case 4:
                matrix.setScale(1f, -1f);
                break;
            case 5:
                // The 90-degree rotation is applied first and the horizontal flip after it, since
                // postScale appends to the matrix.
                matrix.setRotate(90f);
                matrix.postScale(-1f, 1f);
                break;
            case 6:
                matrix.setRotate(90f);
                break;
            case 7:
                matrix.setRotate(-90f);
                matrix.postScale(-1f, 1f);
                break;
            case 8:
                matrix.setRotate(-90f);
                break;
            default:
                break;
        }
        // Every transform is about the origin with no translation, so rotating a w by h bitmap by
        // 180 degrees maps its corner (w, h) to (-w, -h).
        return matrix;
    }

    /**
     * The drawable resource decoded without density scaling, so a LUT keeps its exact pixels.
     */
    public Bitmap loadBitmap(int resId) {
        BitmapFactory.Options unscaled = new BitmapFactory.Options();
        unscaled.inScaled = false;
        unscaled.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // decodeResource returns null when the resource cannot be decoded as a bitmap.
        return BitmapFactory.decodeResource(context.getResources(), resId, unscaled);
    }

    /**
     * A copy of source that keeps its pixels only where mask, of the same size, is opaque.
     */
    public static Bitmap applyMask(Bitmap source, Bitmap mask) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, 0f, 0f, null);
        Paint paint = new Paint();
        // DST_IN keeps the source already drawn, scaled by the mask's alpha: mask alpha 128 over
        // an opaque pixel leaves it about half transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, 0f, 0f, paint);
        return result;
    }
}
