// Stand-in for the Mobile Ads InterstitialAd: a load (for_) never fills; the callback's failure
// runs on the main looper, so no instance ever exists.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoFill;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class InterstitialAd {
    public static void for_(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Always fails the load, unlike the real InterstitialAd, whose load can deliver an ad to
        // onAdLoaded.
        NoFill.post(callback::onAdFailedToLoad);
    }

    public abstract String getAdUnitId();

    public abstract ResponseInfo getResponseInfo();

    /** Sets the paid-event listener. */
    public abstract void case_(OnPaidEventListener listener);

    /** Sets the full-screen content callback. */
    public abstract void new_(FullScreenContentCallback callback);

    /** Shows the ad over the activity. */
    public abstract void else_(Activity activity);
}
