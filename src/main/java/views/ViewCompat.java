/*
 * Static helper over View; getScrollOffset returns the base elevation, which excludes
 * translationZ.
 */
package views;

import android.view.View;

/** View values read the same way on every API level. */
public abstract class ViewCompat {
    /** The view's own elevation. */
    public static float getScrollOffset(View view) {
        return view.getElevation();
    }
}
