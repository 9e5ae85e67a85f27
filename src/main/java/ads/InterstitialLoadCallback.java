/*
 * Receives the result of an interstitial ad load and publishes it through static fields on
 * AdHelper. On both success and failure it posts message 1004 to SplashActivity.splashHandler when
 * that handler is set, so the splash screen hears about either outcome. On success the loaded ad
 * also gets a TaskWrapper built from the stored Activity.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.tasks2.TaskWrapper;
import insta.filter.instafilter.activities.SplashActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;

    public InterstitialLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.toString();
        // Clearing the shared reference means no earlier ad stays stored in AdHelper after a
        // failed load.
        AdHelper.interstitialAd = null;
        AdHelper.interstitialLoading = false;
        Handler handler = SplashActivity.splashHandler;
        if (handler != null) {
            handler.sendEmptyMessage(1004);
        }
    }

    @Override public final void onAdLoaded(Object interstitialAd) {
        InterstitialAd loadedAd = (InterstitialAd)interstitialAd;
        AdHelper.interstitialAd = loadedAd;
        AdHelper.interstitialLoading = true;
        Log.i("InterstitialAd", "onAdLoaded");
        Handler handler = SplashActivity.splashHandler;
        if (handler != null) {
            handler.sendEmptyMessage(1004);
        }
        TaskWrapper callback = new TaskWrapper(this.activity, 12, loadedAd);
        loadedAd.case_(callback);
    }
}
