/*
 * GradientDrawable subclass that adds nothing; it passes orientation and colors to the platform
 * constructor.
 */
package app.sticker;

import android.graphics.drawable.GradientDrawable;

public final class GradientBackgroundDrawable extends GradientDrawable {

    public GradientBackgroundDrawable(Orientation orientation, int[] colors) {
        super(orientation, colors);
    }
}
