// Stand-in for the Facebook ShimmerFrameLayout: the frame an ad placeholder shows while loading;
// the shimmer animation itself is not drawn.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
