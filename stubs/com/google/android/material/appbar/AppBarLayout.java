// Stand-in for com.google.android.material.appbar.AppBarLayout: a vertical LinearLayout that keeps
// the window insets it is given while it fits system windows (interface_) and reports the top
// inset.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    /** The kept window insets, or null. */
    public Object interface_;
    /** The drawable painted behind the top inset, or null. */
    public android.graphics.drawable.Drawable i;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The top system inset while insets are kept, else 0. */
    public int getTopInset() {
        // Reads the window's current insets, not the kept ones the library's AppBarLayout reports;
        // interface_ only gates the result.
        android.view.WindowInsets insets = getRootWindowInsets();
        return interface_ != null && insets != null ? insets.getSystemWindowInsetTop() : 0;
    }
}
