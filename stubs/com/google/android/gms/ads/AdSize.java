// Stand-in for the Mobile Ads AdSize: a width and height in dp; this_ is the 320x50 banner and
// catch_ the invalid size; new_ marks an adaptive size.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize this_ = new AdSize(320, 50);
    public static final AdSize catch_ = new AdSize(0, 0);

    public final int width;
    public final int height;
    public boolean new_;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
