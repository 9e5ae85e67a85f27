/*
 * Runs the app's splash screen. onCreate sets up a full-screen window and then takes one of three
 * paths. A "new_app" notification opens a store listing. With a connection, the remote config is
 * fetched and activated. Without one, a no-internet dialog is shown. A successful activation leads
 * to validateStoredPurchase and then startMainFlow. For pro users startMainFlow goes straight to
 * navigateToNextScreen. For everyone else it preloads native ads for the onboarding screens still
 * pending, then loads an app-open or interstitial ad. navigateToNextScreen reads the same
 * preference flags as startMainFlow, so the preloaded ads match the screen that follows.
 */
package insta.filter.instafilter.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.emoji2.text.qpzlsrqggkrlape_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.fylcjkwlqqergec;
import com.google.gson.JsonObject;

import ads.AdHelper;
import ads.config.AdsHelper;

import analytics.Analytics;

import callables.ConfigSettingsCallable;

import compat.ColorHelper;

import configfetch.ConfigCache;
import configfetch.ConfigFetchClient;

import configtasks.ConfigSuccessHandler;

import databinding.ActivitySplashBinding;

import executors.DirectExecutor;

import fetchtasks.FetchContinuation;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;
import insta.filter.instafilter.ads.AppOpenManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

import app.json.ParcelWriter;
import app.network.ApiCallback;
import app.network.SecureApiClient;

import app.connection.SupportLifecycleFragment;

import app.ads.revenue.ActivityNavigator;

import org.json.JSONObject;

import app.permission.PermissionHelper;

import remoteconfig.ActivateConfigContinuation;
import remoteconfig.RemoteConfig;

import res.DrawableLoader;

import app.imagefilter.AppOpenAdCallback;
import app.imagefilter.DialogDismissListener2;
import splash.LoadingDialog;
import app.imagefilter.SplashHandlerCallback;
import app.imagefilter.SplashLinkClickListener;

import app.tasks.Task2;
import app.tasks.TaskExecutors;
import app.tasks.TaskImpl;
import app.tasks.TaskListenerAdapter;
import app.tasks.TaskOnStopCallback;

import taskutil.TaskCalls;

public class SplashActivity extends BaseActivity {

    public ActivitySplashBinding binding;
    public RemoteConfig remoteConfig;
    /**
     * Static, so it is shared by every instance. It is created in onCreate and nulled in finish,
     * so code that posts to it must check for null.
     */
    public static Handler splashHandler;
    public boolean isAdPending = false;
    public AppOpenAd appOpenAd = null;
    public LoadingDialog loadingDialog;
    public Dialog noInternetDialog;
    /**
     * Replaced on each loadAppOpenAd call; it is the callback that receives the result of
     * AppOpenAd.load.
     */
    public AppOpenAdCallback appOpenAdListener;

    /**
     * Builds a non-cancelable dialog from dialog_update_app, so the back key cannot close it. The
     * title and description are parsed as HTML. With isForceToUpdate the cancel button is hidden,
     * leaving only the update button, which receives the url and the dialog.
     */
    public final void showUpdateDialog(String title, String description, String url, boolean isForceToUpdate) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(SplashActivity.this,
                R.style.AlertDialogCustom);
        View view = getLayoutInflater().inflate(R.layout.dialog_update_app, null);
        dialogBuilder.setView(view);
        dialogBuilder.setCancelable(false);
        AlertDialog alertDialog = dialogBuilder.create();

        TextView titleTv = view.findViewById(R.id.update_title);
        TextView descTv = view.findViewById(R.id.update_desc);
        TextView btnTv = view.findViewById(R.id.btn_update);
        TextView btnCancelTv = view.findViewById(R.id.btn_update_cancel);

        titleTv.setText(Html.fromHtml(title));
        descTv.setText(Html.fromHtml(description));
        if (isForceToUpdate) {
            btnCancelTv.setVisibility(View.GONE);
        } else {
            btnCancelTv.setVisibility(View.VISIBLE);
        }
        btnTv.setOnClickListener(new SplashLinkClickListener(this, url, alertDialog));

        btnCancelTv.setOnClickListener(new DialogDismissListener2(this, alertDialog));

        alertDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below touches binding.splashContainer, and before
        // startMainFlow shows the animation and label.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Applies the stored language code before any text is shown.
        ActivityNavigator.applyLanguage(this, AdsHelper.getLanguageCode());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Removes the container's own background so the splash drawable, set on the window below,
        // shows through.
        binding.splashContainer.setBackgroundResource(0);
        Drawable background = DrawableLoader.getDrawable(getResources(), R.drawable.splashback, null);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        getWindow().setStatusBarColor(ColorHelper.getColor(this, android.R.color.transparent));
        getWindow().setNavigationBarColor(Color.parseColor("#0a0a0a"));
        getWindow().setBackgroundDrawable(background);

        // Hides the navigation bar in sticky immersive mode. showNoInternetDialog later copies
        // these flags onto its dialog.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        remoteConfig = RemoteConfig.getInstance();
        qpzlsrqggkrlape_2 configSettings = new qpzlsrqggkrlape_2();
        configSettings.do_ = 60L;
        configSettings.if_ = 3600L;
        // Apply the settings on the remote config's executor
        TaskCalls.call(new ConfigSettingsCallable(remoteConfig, 2, configSettings), remoteConfig.executor);

        // Created before the branch below, so any message sent to SplashHandlerCallback reaches
        // this instance until finish clears it.
        splashHandler = new Handler(new SplashHandlerCallback(this));
        if (getIntent().getExtras() != null && getIntent().hasExtra("notification_type")
                && getIntent().getExtras().get("notification_type").
                toString().equalsIgnoreCase("new_app") && getIntent().hasExtra("pid")) {
            String appPkg = getIntent().getExtras().get("pid").toString();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                        + appPkg)));
            } catch (ActivityNotFoundException anfe) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + appPkg)));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // This branch always finishes the splash, so no config fetch, purchase check or ad
            // loading happens for such a notification.
            finish();
        } else if (Analytics.isConnected(this)) {
            fetchRemoteConfig();
        } else {
            showNoInternetDialog();
        }
    }

    /**
     * Chains four tasks. The cached fetched configs feed FetchContinuation on the fetch executor,
     * then ConfigSuccessHandler on the calling thread, then ActivateConfigContinuation on the
     * config executor. The completion listener runs on the main thread and calls
     * validateStoredPurchase only when activation succeeded. A failed fetch or activation never
     * reaches it.
     */
    public final void fetchRemoteConfig() {
        RemoteConfig config = remoteConfig;
        ConfigFetchClient fetchClient = config.fetchHandler;
        ConfigCache configCache = fetchClient.metadata;
        // The stored interval is used when present; otherwise the client's default applies.
        long minimumFetchInterval = configCache.preferences.getLong("minimum_fetch_interval_in_seconds",
                ConfigFetchClient.DEFAULT_MINIMUM_FETCH_INTERVAL);
        // Copies the client's custom headers into a new map, so adding the fetch-type header does
        // not change fetchClient.customHeaders.
        HashMap<String, String> headers = new HashMap<>(fetchClient.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");

        // Fetch the config, then activate it once the fetch succeeded
        Task2 cachedConfigs = fetchClient.fetchedConfigs.get();
        TaskImpl fetchTask = cachedConfigs.continueWithTask(fetchClient.executor,
                        new FetchContinuation(fetchClient, minimumFetchInterval, headers))
                .onSuccessTask(DirectExecutor.INSTANCE, new ConfigSuccessHandler());
        TaskImpl activateTask = fetchTask.onSuccessTask(config.executor, new ActivateConfigContinuation(config));

        TaskListenerAdapter completeListener = new TaskListenerAdapter(TaskExecutors.MAIN_THREAD, (Task2 task) -> {
            if (task.isSuccessful()) {
                validateStoredPurchase();
            }
        });
        activateTask.listeners.catch_(completeListener);

        // Bind the completion listener to this activity's lifecycle
        WeakHashMap fragments = SupportLifecycleFragment.fragments;
        // Looks up a lifecycle fragment in three steps: the weak per-activity cache, then the
        // fragment manager by tag, then a new fragment. Both the map key and the stored
        // WeakReference are weak, so the cache alone keeps neither the activity nor the fragment
        // alive.
        Reference reference = (WeakReference) fragments.get(this);
        SupportLifecycleFragment lifecycleFragment;
        if (reference == null || (lifecycleFragment = (SupportLifecycleFragment) reference.get()) == null) {
            try {
                lifecycleFragment = (SupportLifecycleFragment) getSupportFragmentManager()
                        .findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException ex) {
                // Reached only when some other fragment type already holds the tag.
                throw new IllegalStateException(
                        "Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", ex);
            }
            // A fragment that is being removed is not reused, so a fresh one is added under the
            // same tag.
            if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                lifecycleFragment = new SupportLifecycleFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.doAddOp(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                transaction.commitInternal(true);
            }
            // Caches the fragment so the next call for this activity skips the fragment manager
            // lookup.
            fragments.put(this, new WeakReference<>(lifecycleFragment));
        }
        TaskOnStopCallback onStopCallback;
        // Locking the fragment means concurrent callers get or create the TaskOnStopCallback under
        // one lock.
        synchronized (lifecycleFragment) {
            onStopCallback = (TaskOnStopCallback) lifecycleFragment.getCallback(TaskOnStopCallback.class,
                    "TaskOnStopCallback");
            if (onStopCallback == null) {
                onStopCallback = new TaskOnStopCallback(lifecycleFragment);
            }
        }
        onStopCallback.addListener(completeListener);
        // Runs after both registrations, so completeListener is in place before the task's
        // listeners are dispatched.
        activateTask.notifyListeners();
    }

    /**
     * A purchase stored under "riksha" goes to the purchase server while connected; ApiCallback
     * stores the answer (or "tt") and then calls startMainFlow. Otherwise startMainFlow runs now.
     */
    public final void validateStoredPurchase() {
        // The empty default means that when nothing is stored, the method goes straight to
        // startMainFlow.
        String purchase = InstaApplication.preferences.getString("riksha", "");
        try {
            if (!purchase.isEmpty() && Analytics.isConnected(this)) {
                JsonObject body = new JsonObject();
                body.addProperty("data", purchase);
                SecureApiClient.getApi(this).validatePurchase(body).enqueue(new ApiCallback(new fylcjkwlqqergec(0, this), 1));
            } else {
                startMainFlow();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the "open_resume_high_splash" config. The app-open ad loads only when both "enable"
     * and "id" exist and enable is true; an empty id is replaced by the fixed id string. For
     * example, {"enable":true,"id":""} loads with the fixed id, while {"enable":false} or a
     * missing "id" loads an interstitial instead. A non-boolean "enable" throws, is printed, and
     * loads nothing.
     */
    public final void loadAppOpenAd() {
        try {
            JSONObject configObj = AdHelper.getAdConfig("open_resume_high_splash");
            if (configObj.has("enable") && configObj.has("id") && configObj.getBoolean("enable")) {
                String id = configObj.getString("id");
                if (id.length() <= 0) {
                    id = "YOUR_APP_OPEN_AD_UNIT_ID";
                }
                appOpenAdListener = new AppOpenAdCallback(this);
                AdRequest request = new AdRequest.Builder().build();

                AppOpenAd.load(this,
                        id,
                        request,
                        appOpenAdListener);
            } else {
                AdHelper.loadInterstitialAd(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Pro users are sent on at once, and the app-open manager is then turned off. Other users see
     * the animation and label while ads load. This path does not navigate itself; it ends with
     * loadAppOpenAd.
     */
    public final void startMainFlow() {
        if (AdsHelper.isProUser()) {
            navigateToNextScreen();
            AppOpenManager.getInstance().isEnabled = false;
        } else {
            //Show some animation
            binding.animation.setVisibility(View.VISIBLE);
            binding.label.setVisibility(View.VISIBLE);
            try {
                SharedPreferences languagePreferences = InstaApplication.preferences;
                ParcelWriter.verifyPreferences(languagePreferences);
                // This is the same flag navigateToNextScreen checks, so the language ad is loaded
                // only when the language screen will come next.
                if (!languagePreferences.getBoolean("FirstTimeLaungage", false)) {
                    //Load language native ad
                    JSONObject configObj = AdHelper.getAdConfig("native_language");
                    String id = "YOUR_LANGUAGE_NATIVE_AD_UNIT_ID";
                    // When enabled, the configured id is used, or the fixed id if it is empty.
                    // When disabled, nothing loads. For example, {"enable":true,"id":"x"} loads
                    // "x", {"enable":false} loads nothing, and a config read that throws still
                    // loads the fixed id.
                    try {
                        if (configObj.has("enable") && configObj.has("id") &&
                                configObj.getBoolean("enable")) {
                            String configId = configObj.getString("id");
                            AdHelper.loadNativeAdSlotThree(this, configId.length() > 0 ? configId : id);
                        }
                    } catch (Exception ex) {
                        AdHelper.loadNativeAdSlotThree(this, id);
                    }
                }
                SharedPreferences introPreferences = InstaApplication.preferences;
                ParcelWriter.verifyPreferences(introPreferences);
                if (!introPreferences.getBoolean("Introduce", false)) {
                    //Load tutorial native ad
                    JSONObject configObj = AdHelper.getAdConfig("native_tutorial");
                    String id = "YOUR_TUTORIAL_NATIVE_AD_UNIT_ID";
                    try {
                        if (configObj.has("enable") && configObj.has("id") &&
                                configObj.getBoolean("enable")) {
                            String configId = configObj.getString("id");
                            AdHelper.loadNativeAdSlotOne(this, configId.length() > 0 ? configId : id);
                        }
                    } catch (Exception ex) {
                        AdHelper.loadNativeAdSlotOne(this, id);
                    }
                }

                // Matches the condition under which navigateToNextScreen opens PermissionActivity.
                if (!PermissionHelper.hasStoragePermission(this) && !PermissionHelper.isAndroid14OrLater()) {
                    //Load native ad for the permission screen
                    JSONObject configObj = AdHelper.getAdConfig("native_tutorial");
                    String id = "YOUR_TUTORIAL_NATIVE_AD_UNIT_ID";
                    try {
                        if (configObj.has("enable") && configObj.has("id") &&
                                configObj.getBoolean("enable")) {
                            String configId = configObj.getString("id");
                            AdHelper.loadNativeAdSlotTwo(this, configId.length() > 0 ? configId : id);
                        }
                    } catch (Exception ex) {
                        AdHelper.loadNativeAdSlotTwo(this, id);
                    }
                }
                // The dashboard native ad loads for every non-pro user, whatever onboarding
                // remains.
                AdHelper.loadDashboardNativeAd(this);
                loadAppOpenAd();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Shows a non-cancelable, full-screen dialog with a transparent background that only its OK
     * button can act on. It is kept in a field so onDestroy can dismiss it.
     */
    public final void showNoInternetDialog() {
        noInternetDialog = new Dialog(SplashActivity.this, android.R.style.Theme_Material_Dialog_Alert);
        noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        noInternetDialog.setContentView(R.layout.layout_dialog_no_internet);
        if (noInternetDialog.getWindow() != null) {
            noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        noInternetDialog.setCancelable(false);
        noInternetDialog.setCanceledOnTouchOutside(false);

        Button btnOk = noInternetDialog.findViewById(R.id.btnOk);

        btnOk.setOnClickListener(new com.facebook.internal.xskrxukxbuakafk_2(8, this));

        if (!isFinishing()) {
            // The window is not focusable while it is shown, so showing it does not bring back the
            // system bars. The activity's UI flags are then copied onto it and focus is restored
            // so the button works.
            if (noInternetDialog.getWindow() != null) {
                noInternetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
            Analytics.logEvent(null, "no_internet");
            noInternetDialog.show();
            noInternetDialog.getWindow().getDecorView().setSystemUiVisibility(
                    getWindow().getDecorView().getSystemUiVisibility());
            noInternetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * Picks the first unfinished step, in this order: language, then introduction, then
     * permission, then dashboard. For example, with language and intro done, no storage permission
     * and a version below 14, PermissionActivity opens. The permission branch starts and finishes
     * on its own and returns, because intent is assigned once per branch.
     */
    public final void navigateToNextScreen() {
        final Intent intent;
        SharedPreferences languagePreferences = InstaApplication.preferences;
        ParcelWriter.verifyPreferences(languagePreferences);
        if (!languagePreferences.getBoolean("FirstTimeLaungage", false)) {
            intent = new Intent(SplashActivity.this, LanguageActivity.class);
            // Type 0 is the value passed when the language screen opens from the splash.
            intent.putExtra("type", 0);
        } else {
            SharedPreferences introPreferences = InstaApplication.preferences;
            ParcelWriter.verifyPreferences(introPreferences);
            if (!introPreferences.getBoolean("Introduce", false)) {
                ActivityNavigator.applyLanguage(this, AdsHelper.getLanguageCode());
                intent = new Intent(SplashActivity.this, IntroductionActivity.class);
            } else {
                ActivityNavigator.applyLanguage(this, AdsHelper.getLanguageCode());
                if (PermissionHelper.hasStoragePermission(this) || PermissionHelper.isAndroid14OrLater()) {
                    intent = new Intent(SplashActivity.this, DashboardActivity.class);
                } else {
                    startActivity(new Intent(SplashActivity.this, PermissionActivity.class));
                    finish();
                    return;
                }
            }
        }

        startActivity(intent);
        finish();

    }

    /**
     * Dismisses only a dialog that exists and is showing. An exception from dismiss is printed
     * rather than thrown.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Left empty, so the back key cannot leave the splash while config and ads load.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Removes every pending handler message so none reaches this finishing instance. Nulling the
     * static also drops its reference to this activity.
     */
    @Override
    public final void finish() {
        super.finish();
        if (splashHandler != null) {
            splashHandler.removeCallbacksAndMessages(null);
        }
        splashHandler = null;
    }

    /**
     * Dismisses a still-visible no-internet dialog so its window does not outlive the activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (noInternetDialog != null && noInternetDialog.isShowing()) {
            noInternetDialog.dismiss();
        }
    }

}
