/*
 * Static helper that forwards to ImageView.setImageTintList; a null tint clears the tint.
 */
package tint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

/**
 * Tints image views.
 */
public final class ImageTint {
    private ImageTint() {
    }

    public static void setTintList(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }
}
