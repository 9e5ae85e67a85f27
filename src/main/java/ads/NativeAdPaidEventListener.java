/*
 * Reports the paid events of one native ad. Each do_ call sends the activity, the AdValue, the ad
 * unit id and the value read through nativeAd.goto_().do_() to AnalyticsUtils.logPaidAdImpression.
 * NativeAdSlotListener and ShimmerNativeAdListener create one per loaded ad and pass that ad in.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.revenue.AnalyticsUtils;

public final class NativeAdPaidEventListener implements OnPaidEventListener {
    public final Activity activity;
    public final String adUnitId;
    public final NativeAd nativeAd;
    /**
     * Set to 0 by ShimmerNativeAdListener, and to 1, 2, 3 or 4 by NativeAdSlotListener depending
     * on the slot.
     */
    public final int precisionType;

    public NativeAdPaidEventListener(Activity activity, String str, NativeAd nativeAd, int i) {
        this.precisionType = i;
        this.activity = activity;
        this.adUnitId = str;
        this.nativeAd = nativeAd;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void do_(AdValue adValue) {
        Activity activity = this.activity;
        // Values outside 0 to 3, such as the 4 given for slot 2, take the default branch.
        switch (this.precisionType) {
            case 0:
                AnalyticsUtils.logPaidAdImpression(activity, adValue, this.adUnitId, this.nativeAd.goto_().do_());
                return;
            case 1:
                AnalyticsUtils.logPaidAdImpression(activity, adValue, this.adUnitId, this.nativeAd.goto_().do_());
                return;
            case 2:
                AnalyticsUtils.logPaidAdImpression(activity, adValue, this.adUnitId, this.nativeAd.goto_().do_());
                return;
            case 3:
                AnalyticsUtils.logPaidAdImpression(activity, adValue, this.adUnitId, this.nativeAd.goto_().do_());
                return;
            default:
                AnalyticsUtils.logPaidAdImpression(activity, adValue, this.adUnitId, this.nativeAd.goto_().do_());
                return;
        }
    }
}
