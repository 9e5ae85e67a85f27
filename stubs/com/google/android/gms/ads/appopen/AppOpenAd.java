// Stand-in for the Mobile Ads AppOpenAd: a load (load or for_) never fills; the callback's
// failure runs on the main looper, so no instance ever exists.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.NoFill;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class AppOpenAd {
    /**
     * The context, ad unit id and request are never read, whereas the SDK loads an ad with them.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        NoFill.post(callback::do_);
    }

    public static void for_(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        load(context, adUnitId, request, callback);
    }

    public abstract String getAdUnitId();

    public abstract ResponseInfo getResponseInfo();

    /** Sets the paid-event listener. */
    public abstract void case_(OnPaidEventListener listener);

    /** Sets the full-screen content callback. */
    public abstract void try_(FullScreenContentCallback callback);

    /** Shows the ad over the activity. */
    public abstract void else_(Activity activity);

    /** Load callback; subclasses give either the short or the long names. */
    public abstract static class AppOpenAdLoadCallback {
        public void do_(LoadAdError loadAdError) {
            onAdFailedToLoad(loadAdError);
        }

        public void if_(Object ad) {
            onAdLoaded((AppOpenAd) ad);
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }
    }
}
