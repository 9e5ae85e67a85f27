/*
 * Sets up process-wide state when the application starts. attachBaseContext calls
 * DexInstaller.install, and only after that does onCreate run. onCreate turns on crash data
 * collection, fills the static preference and analytics fields, records a first-run time, gives
 * the purchase manager its SKU lists and starts connecting its billing client, reads a stored
 * revenue total and finally calls initializeAds. initializeAds starts the mobile ads SDK through
 * the zzej singleton only when that singleton has not begun already. It then applies a request
 * configuration and hooks AppOpenManager into activity and process lifecycle events. The static
 * fields stay null or zero until onCreate assigns them.
 */
package insta.filter.instafilter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzec;
import com.google.android.gms.ads.internal.client.zzed;
import com.google.android.gms.ads.internal.client.zzej;
import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.ads.internal.util.client.zzb;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.internal.ads.muhwzygfltdnbwb;
import com.google.android.gms.internal.ads.pjhxceztwlvlakk;
import com.google.android.gms.internal.ads.ssrqilrjmudrlei;
import com.google.android.gms.internal.ads.ucgnfmskxutchoq;
import com.google.android.gms.internal.play_billing.pkkvtytbkkjhdft_2;
import com.google.android.gms.internal.play_billing.vvueijtdsjroyae_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import crashlyticscore.RequestContext;
import crashlyticscore.EventParams;

import billing.ApiOperation;
import billing.AnimationEndCallback;
import billing.BillingParams;
import ads.billing.BillingResult;
import ads.billing.BillingServiceClient;
import billing.ConfigFlags;

import app.resource.AdsInitListener;
import app.ads.ResultDispatcher;
import app.tasks.TaskCompletionSource2;
import app.json.ParcelWriter;
import app.billing.PurchaseManager;
import app.billing.PurchaseQueryHandler;
import purchases.PurchaseUpdateListener;
import config.ConfigStore;
import collections.ListUtils;

import insta.filter.instafilter.activities.SplashActivity;
import insta.filter.instafilter.ads.AppOpenManager;

import java.util.ArrayList;
import java.util.List;

import elledex.AppSettings;

import products.SkuDefinition;

import dex.BaseApplication;
import dex.DexInstaller;

public final class InstaApplication extends BaseApplication {
    /**
     * Loaded in onCreate from the key KEY_CURRENT_TOTAL_REVENUE_001_AD, with 0.0f when that key
     * was never stored.
     */
    public static float totalRevenue;

    /**
     * Assigned in onCreate only after crash collection is set up, so code that runs before that
     * point sees null.
     */
    public static InstaApplication instance;
    /**
     * One editor shared through this field, created from preferences right after the preferences
     * are opened.
     */
    public static SharedPreferences.Editor prefsEditor;
    public static SharedPreferences preferences;
    public static FirebaseAnalytics analytics;
    public static long launchTime;
    /**
     * The first value onCreate sets, taken from getCacheDir before any other setup.
     */
    public static String cachePath;

    /**
     * Starts the ads SDK and then sets up app-open handling; onCreate calls it once, as its last
     * step.
     */
    public final void initializeAds() {
        AdsInitListener listener = new AdsInitListener();
        zzej instance = zzej.for_();
        Object obj = instance.do_;
        boolean startInitialization = false;
        // Under the lock in do_: if for_ is already set, the listener only joins the list in if_;
        // if new_ is set, if_() is called instead; otherwise this call sets for_ and is the only
        // one that runs the setup below.
        synchronized (obj) {
            if (instance.for_) {
                instance.if_.add(listener);
            } else if (instance.new_) {
                instance.if_();
            } else {
                instance.for_ = true;
                instance.if_.add(listener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            // The setup runs outside the first lock but under try_, so the flag is already visible
            // to other callers while setup is in progress.
            synchronized (instance.try_) {
                try {
                    instance.do_(this);
                    instance.case_.A0(new ResultDispatcher(instance));
                    instance.case_.C0(new pjhxceztwlvlakk());
                    RequestConfiguration requestConfiguration = instance.else_;
                    // The stored configuration is forwarded only when do_ or if_ differs from -1;
                    // a RemoteException there is passed to zzm.new_ and setup goes on.
                    if (!(requestConfiguration.do_ == -1 && requestConfiguration.if_ == -1)) {
                        try {
                            instance.case_.d1(new zzff(requestConfiguration));
                        } catch (RemoteException e) {
                            zzm.new_();
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException from the calls above is passed to zzm.goto_(5), and the
                    // thread choice below still runs.
                    zzm.goto_(5);
                }
                ssrqilrjmudrlei.do_(this);
                // Picks where try_ runs: zzec on executor zzb.do_ when the first flag and the w9
                // value are both true, zzed on zzb.if_ when the second flag and w9 are true, else
                // directly on this thread.
                if ((Boolean) muhwzygfltdnbwb.do_.class_() && ((Boolean) zzba.new_.for_.do_(ssrqilrjmudrlei.w9)).booleanValue()) {
                    zzm.if_("Initializing on bg thread");
                    zzb.do_.execute(new zzec(instance, this));
                } else if ((Boolean) muhwzygfltdnbwb.if_.class_() && ((Boolean) zzba.new_.for_.do_(ssrqilrjmudrlei.w9)).booleanValue()) {
                    zzb.if_.execute(new zzed(instance, this));
                } else {
                    zzm.if_("Initializing on calling thread");
                    instance.try_(this);
                }
            }
        }
        ArrayList testDevices = ListUtils.arrayListOf(new String[]{"487E853C25D2ABB6AB12CF020D3C8160", "5DBB851E3F109B60076F5CC0C38F55DF", "83E3C5EAE4E3736E23F7B8EA155E0452", "700714797B503B04A382E58014E6506A", "77DE3767C79AFE39FAFB672B3CB3BF85", "6B98147E6EB2BEA8E509B346875D4BBC", "CA9406AA4B3F0B895809FBCD0C0B3EEB", "617d0741-dc2e-40d1-8030-e3ed2ed76716", "377A5038D7AE7B788057F4CAEBA8F747", "2BFBDFA46BF4CE564E9878F3A3817B25", "65F87B20E762B9C109B9EAF1D708B651", "EF70860A9F53D5BAE624960F92E020DC", "56EDD238B24DB74E51707E960A06BA22", "15E7194B6FE6F2C6027C65D2D7311E75", "8CA5249587C81C0A1F2CEB1C5CFE8EEC", "BBEC1D1EF735D300F82F9CC4CC3DA32E", "68185591-b4c4-42fc-ad76-bb7f24fd5886", "BBEC1D1EF735D300F82F9CC4CC3DA32E", "C68B450381FA2A8D86CDBA5CAC03E52D", "98165A94F993CB9304A2AF5758ED99AE", "F7A6C15A32DE71E53C5DEBF3C65195B7", "6F4606FC1692A59F25EA088622100C0C", "61FA6E1BD6631ACF93C4F7F74AEEBC3B", "0827119C81D7D510741A65CA552FCC28", "C0C846393EC1FC702FD1F15030EE3444", "391D72AF2BE0FCE26FA2FE728C42836E", "2CEF127A6EB31490251B30EF8706B70B", "2E3185DAD0D43561FEF37BC7FFD1FF1C", "11081a31-e835-4198-981e-c289a4df3338", "bae7b486-7cff-4302-a3fd-12cf013ca60c", "4D5C0503EACBFBD0739F213873851120", "C03F545E95657D84F6B49EF2774B0EC2", "81423395A983D339768557A52BC41B62", "0307BFF59E840CCCF9C78C02B4276978", "5670877d-92af-450d-be4a-8361197537cd", "7CFB28DAE5DB6BFEB5C0CF11F32FB4AB", "6A705502139648BB274E2CEE562DE967"});
        RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
        // Clearing first means the builder's for_ list holds exactly these strings; one of them
        // appears twice in the array, and addAll keeps both copies.
        builder.for_.clear();
        builder.for_.addAll(testDevices);
        // Built and applied on every call, whether or not this call started the SDK setup above.
        RequestConfiguration requestConfiguration2 = new RequestConfiguration(builder.do_, builder.if_, builder.for_, builder.new_);
        MobileAds.setRequestConfiguration(requestConfiguration2);
        AppOpenManager companion = AppOpenManager.getInstance();
        companion.application = this;
        // The same manager is registered both for activity callbacks and as an observer of the
        // process lifecycle registry, after it receives the application reference.
        registerActivityLifecycleCallbacks(companion);
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(companion);
    }

    @Override
    public final void onCreate() {
        // Runs the base class setup before any of this class's state is touched.
        super.onCreate();
        cachePath = getCacheDir().getPath();
        AppSettings.initialize(getApplicationContext());
        // A null component makes onCreate throw a NullPointerException with a message, so startup
        // stops here.
        crashlytics.CrashlyticsComponent crashlyticsComponent = (crashlytics.CrashlyticsComponent) AppSettings.getInstance().getComponent(crashlytics.CrashlyticsComponent.class);
        if (crashlyticsComponent != null) {
            RequestContext requestContext = crashlyticsComponent.requestContext;
            // Turn on crash data collection and store the choice
            Boolean enabled = Boolean.TRUE;
            EventParams eventParams = requestContext.eventParams;
            synchronized (eventParams) {
                if (enabled != null) {
                    // Once an explicit value is given, the manifest setting is no longer
                    // consulted.
                    eventParams.useManifestSetting = false;
                }
                Boolean collectionEnabled;
                if (enabled != null) {
                    collectionEnabled = enabled;
                } else {
                    AppSettings app = eventParams.app;
                    app.checkNotDeleted();
                    collectionEnabled = eventParams.readManifestSetting(app.context);
                }
                eventParams.collectionEnabled = collectionEnabled;
                SharedPreferences.Editor editor = eventParams.preferences.edit();
                if (enabled != null) {
                    editor.putBoolean("firebase_crashlytics_collection_enabled", true);
                } else {
                    editor.remove("firebase_crashlytics_collection_enabled");
                }
                // apply writes the preference in the background; the in-memory collectionEnabled
                // was already updated above.
                editor.apply();
                // When collection is on, the pending task is completed once and taskResolved stops
                // a second trySetResult. When it is off and the task had been resolved, a fresh
                // unresolved task replaces it so later waiters block again.
                synchronized (eventParams.taskLock) {
                    if (eventParams.isCollectionEnabled()) {
                        if (!eventParams.taskResolved) {
                            eventParams.collectionTask.trySetResult(null);
                            eventParams.taskResolved = true;
                        }
                    } else if (eventParams.taskResolved) {
                        eventParams.collectionTask = new TaskCompletionSource2();
                        eventParams.taskResolved = false;
                    }
                }
            }
        } else {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        instance = this;
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = getSharedPreferences("instaFilterPreferences", 0);
        ParcelWriter.checkNotNull(preferences);
        prefsEditor = preferences.edit();
        analytics = FirebaseAnalytics.getInstance(this);
        SharedPreferences storedPreferences = preferences;
        ParcelWriter.checkNotNull(storedPreferences);
        // A stored 0 or a missing key counts as first run. The current time is then written with a
        // synchronous commit, so later launches keep the first value and never overwrite it.
        if (storedPreferences.getLong("KEY_INSTALL_TIME", 0) == 0) {
            SharedPreferences.Editor editor = prefsEditor;
            ParcelWriter.checkNotNull(editor);
            editor.putLong("KEY_INSTALL_TIME", System.currentTimeMillis()).commit();
        }
        // Holds a single definition with type 2; the purchase manager receives this list before
        // the billing client exists.
        ArrayList pendingPurchases = new ArrayList();
        SkuDefinition skuDefinition1 = new SkuDefinition();
        skuDefinition1.sku = "basic_subscriptions_filter";
        skuDefinition1.type = 2;
        pendingPurchases.add(skuDefinition1);
        PurchaseManager purchaseManager = ConfigStore.getInstance();
        ParcelWriter.checkNotNull(purchaseManager);
        purchaseManager.pendingPurchases = pendingPurchases;
        ArrayList inAppSkus = new ArrayList();
        ArrayList subsSkus = new ArrayList();
        // Type 1 goes to the "inapp" list and any other type to "subs", so the one type-2 SKU here
        // ends up in subsSkus and inAppSkus stays empty.
        for (final SkuDefinition skuDef : (ArrayList<SkuDefinition>) pendingPurchases) {
            int type = skuDef.type;
            String sku = skuDef.sku;
            if (type == 1) {
                ucgnfmskxutchoq builder = new ucgnfmskxutchoq();
                builder.package_ = sku;
                builder.private_ = "inapp";
                inAppSkus.add(builder.do_());
            } else {
                ucgnfmskxutchoq builder = new ucgnfmskxutchoq();
                builder.package_ = sku;
                builder.private_ = "subs";
                subsSkus.add(builder.do_());
            }
        }
        purchaseManager.inAppSkus = inAppSkus;
        inAppSkus.size();
        purchaseManager.subsSkus = subsSkus;
        subsSkus.size();
        // The manager's queryCallback must already be set; if it is null, the
        // IllegalArgumentException below is thrown after the SKU lists have been stored but before
        // any billing client is created.
        PurchaseUpdateListener queryCallback = purchaseManager.queryCallback;
        BillingParams billingParams = new BillingParams();
        billingParams.pendingEnabled = true;
        billingParams.prepaidEnabled = false;
        if (queryCallback == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        BillingServiceClient billingClient = new BillingServiceClient(billingParams, this, queryCallback);
        purchaseManager.billingClient = billingClient;
        PurchaseQueryHandler queryHandler = purchaseManager.queryHandler;
        // Default failure code; the connection attempt below replaces it with 41, 40 or 39 and
        // keeps 1 only when the first resolved entry has no serviceInfo.
        int errorCode = 1;
        // A labeled block so that a successful bind can jump past the failure reporting; on that
        // path no result is sent from here, and queryHandler was handed to the ApiOperation
        // connection instead.
        billingSetup:
        {
            // An already ready client reports createResult(6) to its listener and OK to the
            // handler without binding again.
            if (billingClient.isReady()) {
                pkkvtytbkkjhdft_2.new_("BillingClient", "Service connection is valid. No need to re-initialize.");
                billingClient.notifyListener(ConfigFlags.createResult(6));
                queryHandler.onBillingSetup(AnimationEndCallback.OK);
            } else {
                BillingResult billingResult;
                vvueijtdsjroyae_2 operation2;
                // State 1 means a connection is already in progress and reports code 37; state 3
                // reports code 38 with CLOSED_CONNECTION; any other state starts a new bind.
                if (billingClient.state == 1) {
                    int logLevel = pkkvtytbkkjhdft_2.do_;
                    Log.isLoggable("BillingClient", 5);
                    billingResult = AnimationEndCallback.CONNECTING_IN_PROGRESS;
                    operation2 = ConfigFlags.createOperation(37, 6, billingResult);
                } else if (billingClient.state != 3) {
                    // The state is set to connecting before the bind, so a repeat call made during
                    // setup takes the code 37 branch.
                    billingClient.state = 1;
                    pkkvtytbkkjhdft_2.new_("BillingClient", "Starting in-app billing setup.");
                    billingClient.serviceConnection = new ApiOperation(billingClient, queryHandler);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Only services that match the bind action in package com.android.vending are
                    // queried, and only the first match is used.
                    List<ResolveInfo> queryIntentServices = billingClient.context.getPackageManager().queryIntentServices(intent, 0);
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String serviceName = serviceInfo.name;
                            // The resolved service must belong to exactly that package and have a
                            // class name; otherwise the code is 40.
                            if (!"com.android.vending".equals(packageName) || serviceName == null) {
                                Log.isLoggable("BillingClient", 5);
                                errorCode = 40;
                            } else {
                                ComponentName componentName = new ComponentName(packageName, serviceName);
                                Intent intent2 = new Intent(intent);
                                intent2.setComponent(componentName);
                                intent2.putExtra("playBillingLibraryVersion", billingClient.version);
                                // Flag 1 is Context.BIND_AUTO_CREATE; a false return gives code
                                // 39.
                                if (billingClient.context.bindService(intent2, billingClient.serviceConnection, 1)) {
                                    pkkvtytbkkjhdft_2.new_("BillingClient", "Service was bonded successfully.");
                                    break billingSetup;
                                }
                                Log.isLoggable("BillingClient", 5);
                                errorCode = 39;
                            }
                        }
                    } else {
                        errorCode = 41;
                    }
                    // Every failed attempt resets the state to 0, for example 41 when no service
                    // resolves, and reports SERVICE_UNAVAILABLE with that code.
                    billingClient.state = 0;
                    pkkvtytbkkjhdft_2.new_("BillingClient", "Billing service unavailable on device.");
                    billingResult = AnimationEndCallback.SERVICE_UNAVAILABLE;
                    operation2 = ConfigFlags.createOperation(errorCode, 6, billingResult);
                } else {
                    int logLevel = pkkvtytbkkjhdft_2.do_;
                    Log.isLoggable("BillingClient", 5);
                    billingResult = AnimationEndCallback.CLOSED_CONNECTION;
                    operation2 = ConfigFlags.createOperation(38, 6, billingResult);
                }
                // The operation is recorded on the client first, and then the same result goes to
                // the query handler.
                billingClient.updateRequest(operation2);
                queryHandler.onBillingSetup(billingResult);
            }
        }
        ParcelWriter.checkNotNull(instance);
        ParcelWriter.checkNotNull(preferences);
        totalRevenue = preferences.getFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", 0.0f);
        // The splash screen is excluded before initializeAds registers the manager for lifecycle
        // events.
        AppOpenManager.getInstance().excludedActivities.add(SplashActivity.class);
        initializeAds();
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Called after the base context is attached, so it finishes before onCreate and before any
        // setup above.
        DexInstaller.install(this);
    }
}
