/*
 * Sets up app-wide services at process start: it initializes Firebase, turns Crashlytics data
 * collection on through its DataCollectionArbiter, fills the static preferences, editor, context
 * and analytics fields, then starts the Audience Network and mobile ads SDKs and applies a request
 * configuration with test device IDs. attachBaseContext installs MultiDex before onCreate runs.
 * getNumberOfComplete reads the shared preferences, so it depends on onCreate having run first.
 */
package insta.filter.instafilter.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import crashlytics.FirebaseCrashlytics;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.bowjapcxlkqlwqg_2;
import com.google.android.gms.internal.ads.dhsnkhoorrygtsf;
import com.google.android.gms.internal.ads.tfqcefiveoekcin_2;
import com.google.android.gms.internal.ads.vzodiaxxvawjhfc;
import com.google.android.gms.internal.ads.whzmzpqgmunhdve;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.FirebaseApp;

import multidex.MultiDexApplication;

import insta.filter.instafilter.ads.AppOpenManager;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import adsinternal.InitializationCallback;
import adsinternal.AdsClient;
import adsinternal.AdsFlags;
import adsinternal.AdsThreading;
import adsinternal.RequestConfigurationParcel;
import adsinternal.AdsFlag;

import crashlyticscore.DataCollectionArbiter;
import crashlyticscore.CrashlyticsCore;

import tasks.TaskCompletionSource;

public class InstaApplication extends MultiDexApplication {

  /**
   * These static fields are null until onCreate assigns them, and any class may read them
   * afterwards.
   */
  public static SharedPreferences preferences;
  public static SharedPreferences.Editor editor;
  public static Context context;
  public static FirebaseAnalytics firebaseAnalytics;

  @Override
  public void onCreate() {
    super.onCreate();
    // getInstance on the next line returns the app registered by this call.
    FirebaseApp.initializeApp(getApplicationContext());
    FirebaseApp firebaseApp = FirebaseApp.getInstance();
    firebaseApp.do_();
    FirebaseCrashlytics instance = firebaseApp.new_.do_(FirebaseCrashlytics.class);
    // If the Crashlytics component is absent, this throws a NullPointerException with this message
    // and onCreate stops.
    Objects.requireNonNull(instance, "FirebaseCrashlytics component is not present.");
    CrashlyticsCore core = instance.core;
    // Enable Crashlytics data collection explicitly
    Boolean enabled = Boolean.TRUE;
    DataCollectionArbiter arbiter = core.dataCollectionArbiter;
    // Holding the arbiter's lock keeps the in-memory flag, the stored preference and the task
    // consistent for other threads.
    synchronized (arbiter) {
      // With enabled set to TRUE, usingDefault becomes false, collectionEnabled is TRUE and the
      // key is written as true; the else branches run only for a null value.
      if (enabled != null) {
        arbiter.usingDefault = false;
      }
      Boolean collectionEnabled;
      if (enabled != null) {
        collectionEnabled = enabled;
      } else {
        FirebaseApp app = arbiter.firebaseApp;
        app.do_();
        collectionEnabled = arbiter.readDataCollectionEnabled(app.do_);
      }
      arbiter.crashlyticsDataCollectionEnabled = collectionEnabled;
      SharedPreferences.Editor editor = arbiter.sharedPreferences.edit();
      if (enabled != null) {
        editor.putBoolean("firebase_crashlytics_collection_enabled", true);
      } else {
        editor.remove("firebase_crashlytics_collection_enabled");
      }
      // commit writes synchronously, so the stored flag is saved before the task below is updated.
      editor.commit();
      // When automatic collection is on, the pending task is completed once, and taskResolved
      // prevents a second trySetResult; when it is off after being resolved, a fresh unresolved
      // source replaces it.
      synchronized (arbiter.taskLock) {
        if (arbiter.isAutomaticDataCollectionEnabled()) {
          if (!arbiter.taskResolved) {
            arbiter.dataCollectionEnabledTask.trySetResult(null);
            arbiter.taskResolved = true;
          }
        } else if (arbiter.taskResolved) {
          arbiter.dataCollectionEnabledTask = new TaskCompletionSource<>();
          arbiter.taskResolved = false;
        }
      }
    }

    context = this;
    // The editor is shared by every caller, and each caller must commit or apply its own changes.
    preferences = this.getSharedPreferences("instaFilterPreferences", Context.MODE_PRIVATE);
    editor = preferences.edit();
    firebaseAnalytics = FirebaseAnalytics.getInstance(this);

    AudienceNetworkAds.initialize(this);

    OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
      }
    };
    // Initialize the Mobile Ads SDK, or queue the listener if initialization is already running
    bowjapcxlkqlwqg_2 mobileAds = bowjapcxlkqlwqg_2.do_();
    // Under this lock there are three cases: when new_ is already true the listener is only
    // queued, when try_ is true for_() is called, and otherwise this call sets new_ first so that
    // later calls queue instead.
    synchronized (mobileAds.if_) {
      if (mobileAds.new_) {
        bowjapcxlkqlwqg_2.do_().do_.add(listener);
      } else if (mobileAds.try_) {
        mobileAds.for_();
      } else {
        mobileAds.new_ = true;
        bowjapcxlkqlwqg_2.do_().do_.add(listener);
        try {
          if (dhsnkhoorrygtsf.import_ == null) {
            dhsnkhoorrygtsf.import_ = new dhsnkhoorrygtsf(14);
          }
          dhsnkhoorrygtsf.import_.goto_(this, null);
          mobileAds.new_(this);
          mobileAds.for_.I(new InitializationCallback(mobileAds));
          mobileAds.for_.i0(new vzodiaxxvawjhfc());
          mobileAds.for_.if_();
          mobileAds.for_.b1(null, new wrapper.ObjectWrapper<>(null));
          RequestConfiguration current = mobileAds.case_;
          // The configuration is pushed only when either value differs from -1, and a
          // RemoteException there is logged without stopping initialization.
          if (current.do_ != -1 || current.if_ != -1) {
            try {
              mobileAds.for_.P(new RequestConfigurationParcel(current));
            } catch (RemoteException e) {
              zze.this_(6);
            }
          }
          AdsFlags.initialize(this);
          AdsFlag<Boolean> initFlag = AdsFlags.initializationFlag;
          // When the flag reads false and if_() does not end in "0", a message is logged, else_ is
          // set, and the listener is notified through a posted handler task.
          if (!AdsClient.instance.flags.read(initFlag).booleanValue() && !mobileAds.if_().endsWith("0")) {
            zze.new_("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
            mobileAds.else_ = new whzmzpqgmunhdve(mobileAds);
            AdsThreading.handler.post(new initcallback.InitializationNotifier(mobileAds,
                listener));
          }
        } catch (RemoteException e) {
          // A RemoteException in any earlier step skips the rest of the block, and new_ stays
          // true.
          zze.this_(5);
        }
      }
    }

    List<String> testDeviceIds = Arrays.asList("8BE8A0F395420FEBBED60E4471AC887B","858B126AD31F721F8E309F93E53F664B",
        "B8F5A28C99AB52C5F3D11B578EC65474","26DB88A72CD9D3E55D2D1375CC36EEF5");
    RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
    // The list is cleared before it is filled, so only these four IDs remain.
    builder.for_.clear();
    if (testDeviceIds != null) {
      builder.for_.addAll(testDeviceIds);
    }
    int childDirectedTreatment;
    int underAgeOfConsent;
    // The assignments inside the argument list keep both values for the comparison below.
    RequestConfiguration configuration = new RequestConfiguration(childDirectedTreatment = builder.do_,
        underAgeOfConsent = builder.if_, null, builder.for_);
    // Apply the request configuration and push it to the SDK when the tags changed
    bowjapcxlkqlwqg_2 mobileAdsSettings = bowjapcxlkqlwqg_2.do_();
    Objects.requireNonNull(mobileAdsSettings);
    synchronized (mobileAdsSettings.if_) {
      RequestConfiguration previous = mobileAdsSettings.case_;
      mobileAdsSettings.case_ = configuration;
      tfqcefiveoekcin_2 settingManager = mobileAdsSettings.for_;
      // case_ is always replaced, but the SDK is told only when for_ exists and a value changed;
      // for example, if only the test IDs differ, nothing is pushed.
      if (settingManager != null && (previous.do_ != childDirectedTreatment || previous.if_ != underAgeOfConsent)) {
        try {
          settingManager.P(new RequestConfigurationParcel(configuration));
        } catch (RemoteException e) {
          zze.this_(6);
        }
      }
    }
    // AppOpenManager is created last, once the ads SDK setup above has run, and no reference to it
    // is kept here.
    new AppOpenManager(this);
  }

  public static long getNumberOfComplete() {
    // This returns 0 when the key is missing, and it needs onCreate to have set preferences.
    return preferences.getLong("NumberOfComplete", 0);
  }

  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
    // attachBaseContext runs before onCreate, so classes in secondary dex files can be loaded when
    // onCreate runs.
    multidex.MultiDex.install(this);
  }
}
