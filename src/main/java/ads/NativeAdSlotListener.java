/*
 * Receives a native ad loaded for one of AdHelper's preload slots and stores it in the matching
 * static field, where showCachedNativeAd takes it later. It also passes the ad a
 * NativeAdPaidEventListener through class_.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.boktmlmcauwloza;

public final class NativeAdSlotListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final String adUnitId;
    public final int slot;

    public NativeAdSlotListener(Activity activity, String str, int i) {
        this.slot = i;
        this.activity = activity;
        this.adUnitId = str;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void const_(boktmlmcauwloza nativeAd) {
        int i = this.slot;
        String str = this.adUnitId;
        Activity activity = this.activity;
        // Slot to field: 0 goes to preloadedAdSlotThree with tag 1, 1 to preloadedAdSlotOne with
        // tag 2, 2 to preloadedAdSlotZero with tag 4, and any other value, such as 3, to
        // preloadedAdDefault with tag 3. An ad already in the field is replaced.
        switch (i) {
            case 0:
                AdHelper.preloadedAdSlotThree = nativeAd;
                nativeAd.class_(new NativeAdPaidEventListener(activity, str, nativeAd, 1));
                return;
            case 1:
                AdHelper.preloadedAdSlotOne = nativeAd;
                nativeAd.class_(new NativeAdPaidEventListener(activity, str, nativeAd, 2));
                return;
            case 2:
                AdHelper.preloadedAdSlotZero = nativeAd;
                nativeAd.class_(new NativeAdPaidEventListener(activity, str, nativeAd, 4));
                return;
            default:
                AdHelper.preloadedAdDefault = nativeAd;
                nativeAd.class_(new NativeAdPaidEventListener(activity, str, nativeAd, 3));
                return;
        }
    }
}
