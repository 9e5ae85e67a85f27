/*
 * Reacts to full-screen ad events for three kinds of owner, chosen by type: 0 for the splash
 * screen's app-open ad, 1 for the app-open manager's ad, and any other value for an interstitial.
 * For types 0 and 1, target is the TaskRunner that created this callback, and the real owner is
 * read from that runner's target. In if_ the other types use target directly as an Activity. for_
 * logs or resets after a failed show, if_ cleans up and moves on after a close, and try_ logs or
 * sets flags on open. The handlers share the static fields of AdHelper and AppOpenManager.
 */
package app.imagefilter;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdHelper;
import analytics.Analytics;
import insta.filter.instafilter.activities.SplashActivity;
import insta.filter.instafilter.ads.AppOpenManager;

public final class AdCallback extends FullScreenContentCallback {

    public final int type;
    public final Object target;

    public AdCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void do_() {
    }

    @Override
    public final void for_() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                Analytics.logEvent(null, "sp_open_app_ad_failed_to_show");
                TaskRunner taskRunner = (TaskRunner) target;
                SplashActivity splashActivity = (SplashActivity) taskRunner.target;
                Handler handler = SplashActivity.splashHandler;
                splashActivity.dismissLoadingDialog();
                // After a failed splash ad show, the loading dialog is closed and an interstitial
                // load starts, so the splash flow still has an ad to offer.
                AdHelper.loadInterstitialAd((SplashActivity) taskRunner.target);
                return;
            }
            case 1:
                Analytics.logEvent(null, "open_app_ad_failed_to_show");
                ((AppOpenManager) ((TaskRunner) target).target).dismissLoadingDialog();
                return;
            default:
                // Drops the interstitial reference and its loading flag, so the next load starts
                // from scratch, and clears the isDisabled block that try_ set on open.
                AdHelper.interstitialAd = null;
                AdHelper.interstitialLoading = false;
                AppOpenManager.getInstance().isDisabled = false;
                return;
        }
    }

    @Override
    public final void if_() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                Analytics.logEvent(null, "sp_open_app_ad_closed");
                SplashActivity splashActivity = (SplashActivity) ((TaskRunner) target).target;
                Handler handler = SplashActivity.splashHandler;
                splashActivity.dismissLoadingDialog();
                SplashActivity splashActivity2 = (SplashActivity) ((TaskRunner) target).target;
                // Marks the ad as handled before navigating, so SplashHandlerCallback skips its
                // own navigation when message 1004 arrives later.
                splashActivity2.isAdPending = true;
                AdHelper.loadInterstitialAd(splashActivity2);
                ((SplashActivity) ((TaskRunner) target).target).navigateToNextScreen();
                return;
            }
            case 1: {
                AppOpenManager appOpenManager = (AppOpenManager) ((TaskRunner) target).target;
                appOpenManager.dismissLoadingDialog();
                Analytics.logEvent(null, "open_app_ad_closed");
                AppOpenManager appOpenManager2 = (AppOpenManager) ((TaskRunner) target).target;
                // Clears the spent ad and the static showing flag that try_ set, then fetches a
                // replacement.
                appOpenManager2.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                appOpenManager2.fetchAd();
                return;
            }
            default:
                AdHelper.interstitialAd = null;
                AdHelper.interstitialLoading = false;
                AdHelper.loadInterstitialAd((Activity) target);
                AppOpenManager.getInstance().isDisabled = false;
                return;
        }
    }

    @Override
    public final void new_() {
    }

    @Override
    public final void try_() {
        switch (this.type) {
            case 0:
                Analytics.logEvent(null, "sp_open_app_ad_opened");
                return;
            case 1:
                Analytics.logEvent(null, "open_app_ad_opened");
                AppOpenManager.isShowingAd = true;
                return;
            default:
                AppOpenManager.getInstance().isDisabled = true;
                return;
        }
    }
}
