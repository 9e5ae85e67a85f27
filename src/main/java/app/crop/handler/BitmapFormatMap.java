/*
 * At class load, maps each Bitmap.CompressFormat ordinal to a switch case: JPEG to 1, PNG to 2 and
 * any other format to 0. A constant missing at runtime only leaves its own slot at 0.
 */
package app.crop.handler;

import android.graphics.Bitmap;

public abstract class BitmapFormatMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        int[] is = new int[Bitmap.CompressFormat.values().length];
        try {
            is[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Bitmap$CompressFormat = is;
    }
}
