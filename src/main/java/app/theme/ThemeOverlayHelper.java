package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.facebook.R;

import themewrapper.ConditionalProperty;

/**
 * Returns a context with the theme overlay from the given attributes applied, keeping the theme
 * set by the theme attribute of the same attributes on top of it.
 *
 * <p>If the theme overlay attribute is not specified in the given attrs or has the value {@code
 * 0}, then the unthemedContext will be returned.
 *
 * <p>If the themed context has already been applied with the same overlay, then the
 * unthemedContext will be returned.
 */
public abstract class ThemeOverlayHelper {
    /**
     * Both the platform and the library theme attributes are read; index 0 takes precedence over
     * index 1 below.
     */
    public static final int[] themeAttrs =
            new int[] {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs =
            new int[] {insta.filter.instafilter.R.attr.materialThemeOverlay};

    public static Context wrapContext(
            Context unthemedContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a =
                unthemedContext.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayId = a.getResourceId(0, 0);
        boolean alreadyWrapped = unthemedContext instanceof ConditionalProperty
                && ((ConditionalProperty) unthemedContext).themeResId == themeOverlayId;
        // Recycled before any return or second read; the array must not be used after this.
        a.recycle();
        if (themeOverlayId == 0 || alreadyWrapped) {
            return unthemedContext;
        }

        ConditionalProperty result = new ConditionalProperty(unthemedContext, themeOverlayId);

        // Read through the unwrapped context, so the values are not resolved against the overlay
        // just added.
        a = unthemedContext.obtainStyledAttributes(attrs, themeAttrs);
        int preservedThemeResId = a.getResourceId(0, 0);
        if (preservedThemeResId == 0) {
            preservedThemeResId = a.getResourceId(1, 0);
        }
        a.recycle();
        if (preservedThemeResId != 0) {
            // Passing true for force lets the preserved theme override the overlay wherever both
            // set the same attribute.
            result.getTheme().applyStyle(preservedThemeResId, true);
        }
        return result;
    }
}
