/*
 * Shows a native ad as soon as it loads, for screens where AdHelper.showCachedNativeAd found no
 * preloaded ad. It passes the ad a NativeAdPaidEventListener tagged 0 through class_.
 * AdHelper.populateNativeAdView then fills the layoutResId layout, hides the shimmer placeholder
 * and puts the ad in the container.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.boktmlmcauwloza;

public final class ShimmerNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final String adUnitId;
    public final ViewGroup container;
    public final int layoutResId;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerNativeAdListener(Activity activity, String str, ShimmerFrameLayout shimmerFrameLayout, FrameLayout viewGroup, int i) {
        this.activity = activity;
        this.adUnitId = str;
        this.shimmerLayout = shimmerFrameLayout;
        this.container = viewGroup;
        this.layoutResId = i;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void const_(boktmlmcauwloza nativeAd) {
        String str = this.adUnitId;
        nativeAd.class_(new NativeAdPaidEventListener(this.activity, str, nativeAd, 0));
        // Unlike NativeAdSlotListener, nothing is stored in AdHelper's preloaded fields.
        AdHelper.populateNativeAdView(this.activity, nativeAd, this.shimmerLayout, this.container, this.layoutResId);
    }
}
