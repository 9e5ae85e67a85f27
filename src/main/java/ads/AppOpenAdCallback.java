/*
 * Receives app open ad load results for an AppOpenManager. A failure only logs
 * open_app_ad_failed_to_loaded. A success stores the ad in the manager's appOpenAd, logs
 * open_app_ad_loaded, passes a TaskWrapper with code 11 and the ad to its case_, and stamps the
 * manager's loadTime.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import analytics.Analytics;
import app.tasks2.TaskWrapper;
import insta.filter.instafilter.ads.AppOpenManager;

import java.util.Date;

public final class AppOpenAdCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void do_(LoadAdError loadAdError) {
        Analytics.logEvent(null, "open_app_ad_failed_to_loaded");
    }

    @Override
    public final void if_(Object obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        AppOpenManager appOpenManager = this.appOpenManager;
        appOpenManager.appOpenAd = appOpenAd;
        Analytics.logEvent(null, "open_app_ad_loaded");
        appOpenManager.appOpenAd.case_(new TaskWrapper(this, 11, appOpenAd));
        // loadTime is in milliseconds since the epoch and is set after the ad is stored.
        appOpenManager.loadTime = new Date().getTime();
    }
}
