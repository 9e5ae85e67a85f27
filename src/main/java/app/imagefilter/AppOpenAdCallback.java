/*
 * Handles the splash screen's app-open ad load: on success it logs, hands the ad to the activity,
 * swaps any loading dialog for a fresh one and schedules follow-up tasks; on failure it logs and
 * loads an interstitial ad instead.
 */
package app.imagefilter;

import android.os.Handler;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AdHelper;
import analytics.Analytics;
import splash.LoadingDialog;

import insta.filter.instafilter.activities.SplashActivity;

public final class AppOpenAdCallback extends AppOpenAd .AppOpenAdLoadCallback{
    public final SplashActivity activity;
    public AppOpenAdCallback (SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        Analytics.logEvent(null,"sp_open_app_ad_loaded");
        activity.appOpenAd = appOpenAd;
        activity.dismissLoadingDialog();
        activity.loadingDialog = new LoadingDialog(activity,0);
        activity.loadingDialog.show();
        // Built without a Looper, the Handler uses the calling thread's looper and runs task 4
        // there after 800 ms.
        Handler h = new Handler();
        h.postDelayed(new TaskRunner(4,activity), 800);
        appOpenAd.case_(new app.tasks2.TaskWrapper(this,10, appOpenAd));
    }
    
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdHelper.loadInterstitialAd(activity);
        Analytics.logEvent(null,"sp_open_app_ad_failed_to_loaded");
    }

}
