/*
 * Keeps one app-open ad for the process and decides, each time the observed lifecycle reaches
 * ON_START, whether to show the cached ad or request a new one. The activity callbacks keep
 * currentActivity pointing at the foreground activity. onStart reads it to skip excluded activity
 * classes and to host the loading dialog. fetchAd and onStart use the same four-hour test on
 * loadTime, so an older cached ad is reloaded rather than shown. Showing is delayed 800 ms behind
 * a loading dialog through a posted task.
 */
package insta.filter.instafilter.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import insta.filter.instafilter.InstaApplication;

import java.util.ArrayList;
import java.util.Date;

import ads.AppOpenAdCallback;

import splash.LoadingDialog;
import app.imagefilter.TaskRunner;

public class AppOpenManager
implements
LifecycleObserver,
Application.ActivityLifecycleCallbacks {

    /**
     * Static, so one flag covers the whole process; while it is true onStart will not start
     * another show.
     */
    public static boolean isShowingAd = false;
    /**
     * Matched by exact class name, so a listed class does not exclude its subclasses.
     */
    public final ArrayList<Class> excludedActivities = new ArrayList<>();
    /**
     * onStart proceeds only while isEnabled is true and isDisabled is false.
     */
    public boolean isDisabled;
    public boolean isEnabled = true;
    public LoadingDialog loadingDialog;
    public AppOpenAd appOpenAd = null;
    public AppOpenAdCallback loadCallback;
    public Activity currentActivity;
    public long loadTime = 0;
    public InstaApplication application;
    public static volatile AppOpenManager instance;

    private AppOpenManager() {
        this.isDisabled = false;
    }



    /**
     * Lazily creates the single manager under the class lock; later calls return that same
     * instance.
     */
    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }


    public final void fetchAd() {

        // a loaded ad stays usable for four hours
        if (appOpenAd != null && new Date().getTime() - loadTime < 14400000L) {
            return;
        }
        // Each load gets a new callback bound to this manager, which replaces the reference to any
        // earlier one.
        loadCallback =
                new AppOpenAdCallback(this);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        AppOpenAd.for_(
                application, "ca-app-pub-0000000000000000/0000000000", request,
                loadCallback);
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Failures while dismissing are printed rather than thrown, so onStart still goes on
            // to create the new dialog.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (!isEnabled || isDisabled) {
            return;
        }

        for (Class aClass : excludedActivities) {
            if (aClass.getName().equals(currentActivity.getClass().getName())) {
                return;
            }
        }
        // show a fresh (under four hours old) ad after a short loading dialog, otherwise load one
        if (!isShowingAd && appOpenAd != null && new Date().getTime() - loadTime < 14400000L) {
            // Any earlier dialog is closed before the field is overwritten, so at most one dialog
            // is tracked.
            dismissLoadingDialog();
            loadingDialog = new LoadingDialog(currentActivity, 1);
            loadingDialog.show();
            // The Handler uses the calling thread's looper; a TaskRunner built with 6 and this
            // manager runs there after 800 ms.
            new Handler().postDelayed(new TaskRunner(6, this), 800L);
            return;
        }
        // Reached when the ad is missing, stale or already showing; fetchAd re-checks freshness,
        // so a fresh ad that is showing is not reloaded.
        fetchAd();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Both started and resumed record the activity, so the field follows the latest one to
        // come forward.
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared whenever any activity is destroyed, even one that is not current, until the next
        // start or resume sets it again.
        currentActivity = null;
    }

}
