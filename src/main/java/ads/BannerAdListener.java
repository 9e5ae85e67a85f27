/*
 * Reacts to banner ad events from the Google Mobile Ads AdListener base class by logging one
 * analytics event per callback, always passing null as the first argument. Only this_ does more:
 * it logs banner_ad_load, shows the banner container and two sibling views, and then installs a
 * paid-event listener on the AdView. The constructor keeps the views, the AdView and the Activity
 * in final fields, so one listener instance serves one banner layout.
 */
package ads;

import android.view.View;

import analytics.Analytics;
import app.tasks2.TaskWrapper;

public final class BannerAdListener extends com.google.android.gms.ads.AdListener {
    public final android.view.ViewGroup val$bannerContent;
    public final android.view.View val$centerBanner;
    public final android.view.View val$extraBannerAd;
    public final com.google.android.gms.ads.AdView val$mAdView;
    public final android.app.Activity val$mContext;

    public BannerAdListener(final android.widget.FrameLayout val$bannerContent, final android.view.View val$centerBanner, final android.view.View val$extraBannerAd, final com.google.android.gms.ads.AdView val$mAdView, final android.app.Activity val$mContext) {
        this.val$bannerContent = val$bannerContent;
        this.val$centerBanner = val$centerBanner;
        this.val$extraBannerAd = val$extraBannerAd;
        this.val$mAdView = val$mAdView;
        this.val$mContext = val$mContext;
    }

    @Override
    public final void extends_() {
        Analytics.logEvent(null, "banner_ad_clicked");
    }

    @Override
    public final void new_() {
        Analytics.logEvent(null, "banner_ad_closed");
    }

    @Override
    public final void onAdFailedToLoad(final com.google.android.gms.ads.LoadAdError loadAdError) {
        Analytics.logEvent(null, "banner_ad_failed_to_load");
    }

    @Override
    public final void this_() {
        Analytics.logEvent(null, "banner_ad_load");
        // The three views are made visible only here, so after onAdFailedToLoad they keep whatever
        // visibility the layout gave them.
        this.val$bannerContent.setVisibility(View.VISIBLE);
        this.val$centerBanner.setVisibility(View.VISIBLE);
        this.val$extraBannerAd.setVisibility(View.VISIBLE);
        this.val$mAdView.setOnPaidEventListener(new TaskWrapper(this.val$mContext, 13, this.val$mAdView));
    }

    @Override
    public final void catch_() {
        Analytics.logEvent(null, "banner_ad_open");
    }
}
