// Stand-in for the Mobile Ads MediaView: the frame of a native ad's media; no ad fills, so it
// stays empty.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the content; the real MediaView displays it.
     */
    public void setMediaContent(Object mediaContent) {
    }
}
