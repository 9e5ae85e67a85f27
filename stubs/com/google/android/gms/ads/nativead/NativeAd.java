// Stand-in for the Mobile Ads NativeAd: the assets of a loaded native ad. The ad stand-ins never
// fill, so no instance exists; the accessors are the ones AdHelper binds into its view.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.internal.ads.boktmlmcauwloza;

public abstract class NativeAd {
    /** Advertiser. */
    public abstract String do_();

    /** Body. */
    public abstract String if_();

    /** Call to action. */
    public abstract String for_();

    /** Headline. */
    public abstract String new_();

    /** Icon. */
    public abstract Image try_();

    /** Media content. */
    public abstract Object case_();

    /** Price. */
    public abstract String else_();

    /** Store. */
    public abstract String break_();

    /** Star rating. */
    public abstract Double this_();

    public abstract ResponseInfo goto_();

    /** Sets the paid-event listener. */
    public abstract void class_(OnPaidEventListener listener);

    public abstract static class Image {
        public Drawable if_;
    }

    public interface OnNativeAdLoadedListener {
        void const_(boktmlmcauwloza nativeAd);
    }
}
