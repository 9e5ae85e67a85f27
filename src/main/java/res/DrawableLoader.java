/*
 * Thin wrapper over Resources.getDrawable with a theme, so themed attributes in the drawable
 * resolve against that theme. An unknown id makes Resources throw NotFoundException.
 */
package res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Loads drawables from the app's resources. */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /** The drawable of that id, styled for the theme (null for none). */
    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
