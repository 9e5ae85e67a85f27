/*
 * Static bitmap operations that each return a new ARGB_8888 bitmap and leave their inputs
 * unchanged. blend and applyVignette first draw the source onto a fresh canvas and then paint over
 * it, while adjustOpacity works on a mutable copy. getDone and parsePathData are small, separate
 * helpers.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.PathParser;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Bitmap blending for the editor's filters, overlays and vignette, and two small helpers.
 */
public final class BlendUtil {
    private BlendUtil() {
    }

    /**
     * A new bitmap of base with layer, stretched to base's size, drawn over it at opacity (0 to 1)
     * in the given mode; a null mode draws normally.
     */
    public static Bitmap blend(Bitmap base, Bitmap layer, PorterDuff.Mode mode, float opacity) {
        // The result always has base's size; the layer is scaled into it through the destination
        // rect.
        Bitmap result = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(base, 0f, 0f, null);
        // FILTER_BITMAP_FLAG smooths the layer when it is scaled.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Opacity becomes an alpha of 0 to 255, e.g. 0.5 gives round(127.5) = 128; values outside
        // 0 to 1 are not clamped before setAlpha.
        paint.setAlpha(Math.round(opacity * 255f));
        if (mode != null) {
            paint.setXfermode(new PorterDuffXfermode(mode));
        }
        canvas.drawBitmap(layer, null, new Rect(0, 0, base.getWidth(), base.getHeight()), paint);
        return result;
    }

    /**
     * A copy of bitmap whose alpha is multiplied by opacity (0 to 1).
     */
    public static Bitmap adjustOpacity(Bitmap bitmap, float opacity) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // DST_IN keeps the bitmap's colors and multiplies their alpha by the drawn color's alpha,
        // so opacity 0.25 turns alpha 255 into about 64.
        new Canvas(result).drawColor(Color.argb(Math.round(opacity * 255f), 0, 0, 0), PorterDuff.Mode.DST_IN);
        return result;
    }

    /**
     * A copy of bitmap darkened towards its edges: black at the corners at strength (0 to 1) and
     * untouched in the middle.
     */
    public static Bitmap applyVignette(Bitmap bitmap, float strength) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        // Half the diagonal, so the gradient reaches its last stop exactly at the corners; e.g. a
        // 600x800 bitmap gives radius 500.
        float radius = (float) Math.hypot(width / 2f, height / 2f);
        Paint paint = new Paint();
        // The stops at 0 and 0.4 are both transparent, so the inner 40% of the radius stays
        // untouched and the darkening ramps from there to full strength at the corners.
        paint.setShader(new RadialGradient(width / 2f, height / 2f, radius,
                new int[]{Color.TRANSPARENT, Color.TRANSPARENT, Color.argb(Math.round(strength * 255f), 0, 0, 0)},
                new float[]{0f, 0.4f, 1f}, Shader.TileMode.CLAMP));
        canvas.drawRect(0f, 0f, width, height, paint);
        return result;
    }

    /**
     * The result of a future that is done, waiting through interrupts.
     */
    public static Object getDone(Future future) throws ExecutionException {
        // Fails at once instead of blocking, so this is only for futures already known to be
        // complete.
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // Even on a done future get throws if the thread is interrupted; each
                    // interrupt is recorded and get is retried.
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                // The interrupt is restored once the value or exception is in hand, so the
                // caller's thread still sees it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The path that SVG path data such as "M0,0 L1,1" describes.
     */
    public static Path parsePathData(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }
}
