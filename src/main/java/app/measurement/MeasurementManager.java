/*
 * Holds the process-wide measurement singleton, which builds its components in a fixed order and
 * decides whether collection may run. getInstance creates it once under a class lock. The
 * constructor copies identity fields from ConsentSettings, reads the measurementEnabled and
 * measurementDeactivated switches, sets up a static holder keyed on the application context,
 * creates the components, registers activity lifecycle callbacks and queues a StateNotifier on the
 * worker. start then builds the worker-side components and sets initialized. getConsentStatus and
 * isAnalyticsEnabled combine flags, stored preferences, permissions and settings, reached through
 * require checks that throw IllegalStateException for missing or uninitialized components.
 */
package app.measurement;

import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.lvqdpihwxhffmya_2;
import com.google.android.gms.internal.measurement.sfilckbejdixokd_2;
import com.google.android.gms.internal.measurement.sxuagldydghbrzg_2;
import com.google.android.gms.internal.measurement.tchzedduuadnujs_2;
import com.google.android.gms.internal.measurement.ugrpspicdjfynnr_2;
import com.google.android.gms.internal.measurement.wwruholkqpzxlsz_2;
import com.google.android.gms.internal.measurement.xauqusucavlqkcw_2;
import com.google.android.gms.internal.measurement.xwrkaxbzbauxboa_2;

import app.ads.loader.BidiVolatileCache;
import app.ads.revenue.FlagConfig;
import app.provider.ValueSupplier;
import app.config.ConfigSource;
import app.json.SupplierFactory;
import app.pm.PackageWrapper;
import app.tasks.StateNotifier;
import app.util.Preconditions;
import app.time.ClockSource;
import app.time.TimeSource;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Main orchestrator that coordinates all measurement components.
 * Singleton that creates and initializes its components in order.
 */
public final class MeasurementManager implements ServiceProvider {
   /**
    * Volatile so that the double-checked locking in getInstance sees a fully constructed instance
    * without taking the lock.
    */
   public static volatile MeasurementManager instance;

   public final String appId;
   public final String appInstanceId;
   public final String developerAppId;
   public final boolean dataCollectionFlag;
   public final String appVersion;
   /**
    * Set only from Boolean values found in the remote config bundle; null means the key was absent
    * or held another type, and getConsentStatus then moves on to later checks.
    */
   public Boolean measurementEnabledSetting;
   public Boolean measurementDeactivated;
   /**
    * Becomes true only at the end of start; isAnalyticsEnabled throws until then.
    */
   public boolean initialized;
   public int pendingCount;
   public int errorCount;
   public final AtomicInteger activeRequests;
   /**
    * Cached result of isAnalyticsEnabled; null until the first check.
    */
   public Boolean measurementActive;
   /**
    * elapsedRealtime of the last recomputation; zero forces the next call to recompute.
    */
   public long lastCheckTime;

   public final BidiVolatileCache logSink;
   public final Context appContext;
   public final ClockSource clock;
   public final long startTimeMillis;


   public final BidiInterfaceCache eventDispatcher;
   public final ScreenTracker activityTracker;

   public final BidiProtectedCache preferences;
   public final ScreenReporter screenTracker;

   public final DelayedTaskService clientFactory;
   public final HttpUtil uploadService;
   public final BidiSyncCache permissions;

   public final Logger2 logger;

   /**
    * Assigned only in start, so getTaskQueue throws before start has run.
    */
   public DeviceInfo taskQueue;
   public final MeasurementExecutor taskExecutor;


   public final MessageFormatter listenerRegistry;


   public final AdExposureTracker serviceRegistry;
   public Pipeline pipeline;
   public AppSettings settings;

   public AppContext remoteConfig;

   /**
    * Volatile because a later getInstance call may overwrite it from any thread; null means no
    * default was supplied.
    */
   public volatile Boolean dataCollectionEnabled;

   /**
    * Set true in the constructor; getConsentStatus returns 8 while it is false.
    */
   public volatile boolean ready;

   @Override
   public final BidiVolatileCache getExecutor() {
      return logSink;
   }

   /**
    * Checks if measurement is allowed according to consent status.
    */
   public final boolean isMeasurementAllowed() {
      // Only status 0 counts as allowed; every nonzero code names the check that blocked
      // collection.
      return getConsentStatus() == 0;
   }

   /**
    * Returns consent status code.
    */
   public final int getConsentStatus() {
      // Throws IllegalStateException if the worker component is missing or not initialized.
      requireInitializedComponent(taskExecutor);
      taskExecutor.clearCache();
      // Checks run in priority order and the first decisive one wins: 1 for the
      // firebase_analytics_collection_deactivated flag, 2 for the deactivated switch, 8 when not
      // ready, then 3, 4, 5 or 7 for an explicit false from the stored preference, the
      // collection-enabled flag, the remote switch or the data-collection default, and 0
      // otherwise. For example, a stored measurement_enabled of true returns 0 even when
      // measurementEnabledSetting is false.
      int consentStatus = 1;

      // 如果收集权限已停用，
      Boolean firebaseCollectionDeactivated = eventDispatcher.getBooleanFlag("firebase_analytics_collection_deactivated");
      if (firebaseCollectionDeactivated != null && firebaseCollectionDeactivated) {
         return consentStatus;
      }
      // 如果收集权限已停用，
      consentStatus = 2;
      Boolean measurementDeactivated = this.measurementDeactivated;
      if (measurementDeactivated != null && measurementDeactivated) {
         return consentStatus;
      }
      // 如果收集权限未开启，
      consentStatus = 8;
      requireInitializedComponent(taskExecutor);
      taskExecutor.clearCache();
      if (!ready) {
         return consentStatus;
      }

      // 如果收集权限已经禁⽤
      BidiProtectedCache prefs = this.preferences;
      requireCreated(prefs);
      prefs.clearCache();
      Boolean enabledSetting;
      // contains is checked first because getBoolean returns the default true for a missing key,
      // which would hide the absent case and skip the later checks.
      if (prefs.getPreferences().contains("measurement_enabled")) {
         enabledSetting = prefs.getPreferences().getBoolean("measurement_enabled", true);
      } else {
         enabledSetting = null;
      }
      if (enabledSetting != null) {
         return !enabledSetting ? 3 : 0;
      }
      Boolean firebaseCollectionEnabled = eventDispatcher.getBooleanFlag("firebase_analytics_collection_enabled");
      if (firebaseCollectionEnabled != null) {
         return !firebaseCollectionEnabled ? 4 : 0;
      }
      Boolean measurementEnabledSetting = this.measurementEnabledSetting;
      if (measurementEnabledSetting != null) {
         return !measurementEnabledSetting ? 5 : 0;
      }
      if (dataCollectionEnabled != null) {
         return !dataCollectionEnabled ? 7 : 0;
      }
      return 0;
   }

   /**
    * Checks only that the tracker exists; unlike the other getters it does not require
    * initialization.
    */
   public final AdExposureTracker getServiceRegistry() {
      AdExposureTracker serviceRegistry = this.serviceRegistry;
      if (serviceRegistry == null) {
         throw new IllegalStateException("Component not created");
      }
      return serviceRegistry;
   }

   @Override
   public final MeasurementExecutor getEventStore() {
      requireInitializedComponent(this.taskExecutor);
      return this.taskExecutor;
   }

   @Override
   public final Context getContext() {
      return this.appContext;
   }

   /**
    * Checks if analytics upload is active.
    */
   public final boolean isAnalyticsEnabled() {
      if (!initialized) {
         throw new IllegalStateException("AppMeasurement is not initialized");
      }

      requireInitializedComponent(this.taskExecutor);
      this.taskExecutor.clearCache();

      Boolean measurementActive = this.measurementActive;
      // The cached result is reused unless it is missing, or negative and older than one second
      if (measurementActive == null || this.lastCheckTime == 0 || (!measurementActive && Math.abs(SystemClock.elapsedRealtime() - this.lastCheckTime) > 1000)) {
         // For example, a false result cached 500 ms ago is returned as is, while one cached 1200
         // ms ago is recomputed; a cached true is reused while lastCheckTime is nonzero.
         lastCheckTime = SystemClock.elapsedRealtime();

         BidiSyncCache permissions = this.permissions;
         requireCreated(permissions);

         // Because && binds tighter than ||, the result is false when INTERNET or
         // ACCESS_NETWORK_STATE is missing, or when the package check fails, forcing is off and
         // either the receiver or the service is absent.
         if ((!permissions.hasPermission("android.permission.INTERNET") || !permissions.hasPermission("android.permission.ACCESS_NETWORK_STATE") || !PackageWrapper.of(this.appContext).isAllowed() && !eventDispatcher.isForcedEnabled() && (!BidiSyncCache.hasReceiver(this.appContext) || !BidiSyncCache.hasService(this.appContext)))) {
            this.measurementActive = false;
         } else {
            this.measurementActive = true;

            String primaryAppId = getSettings().getPrimaryAppId();
            AppSettings settings2 = getSettings();
            settings2.checkInitialized();

            // Even with the permissions present, an app id rejected by hasAppId makes the result
            // false unless a secondary app id is set.
            if (!permissions.hasAppId(primaryAppId, settings2.secondaryAppId)) {
               AppSettings settings1 = getSettings();
               settings1.checkInitialized();
               if (TextUtils.isEmpty(settings1.secondaryAppId)) {
                  this.measurementActive = false;
               }
            }
         }
         return this.measurementActive;
      } else {
         return measurementActive;
      }
   }

   public final DeviceInfo getTaskQueue() {
      requireInitializedComponent(taskQueue);
      return taskQueue;
   }
   @Override
   public final Logger2 getServiceBridge() {
      requireInitializedComponent(logger);
      return logger;
   }
   /**
    * Throws only when permissions is null; initialization is not checked.
    */
   public final void checkInitialized() {
      requireCreated(permissions);
   }
   public final AppSettings getSettings() {
      requireInitialized(settings);
      return settings;
   }
   @Override
   public final TimeSource getAppMeasurement() {
      return this.clock;
   }
   public final MessageFormatter getListenerRegistry() {
      return listenerRegistry;
   }
   public final AppContext getRemoteConfig() {
      // remoteConfig is assigned in start, so this throws until start has run.
      requireInitialized(remoteConfig);
      return remoteConfig;
   }

   public MeasurementManager(ConsentSettings settings) {

      this.initialized = false;
      this.activeRequests = new AtomicInteger(0);

      // 配置数据
      Context context = settings.appContext;
      this.logSink = new BidiVolatileCache(3, 0);
      // Shares this log sink with FlagConfig through a static field.
      FlagConfig.sharedCache = logSink;
      this.appContext = context;
      this.appId = settings.appId;
      this.appInstanceId = settings.appInstanceId;
      this.developerAppId = settings.firebaseInstanceId;
      this.dataCollectionFlag = settings.enabled;
      this.dataCollectionEnabled = settings.defaultCollectionEnabled;
      this.appVersion = settings.appVersionName;
      this.ready = true;

      // 配置开关
      if (settings.remoteConfig != null){
         // Only Boolean values are taken; a missing bundle or a value of another type leaves both
         // fields null.
         BaseBundle interfaceSC = settings.remoteConfig.interface_;
         if (interfaceSC != null){
            Object er = interfaceSC.get("measurementEnabled");
            if (er instanceof Boolean) {
               this.measurementEnabledSetting = (Boolean) er;
            }
            Object er1 = settings.remoteConfig.interface_.get("measurementDeactivated");
            if (er1 instanceof Boolean) {
               this.measurementDeactivated = (Boolean) er1;
            }
         }
      }

      // 按应用上下文创建全局实例，上下文变化时先重置旧状态
      if (lvqdpihwxhffmya_2.goto_ == null && context != null) {
         synchronized (lvqdpihwxhffmya_2.else_) {
            if (lvqdpihwxhffmya_2.goto_ == null) {
               synchronized (lvqdpihwxhffmya_2.else_) {
                  wwruholkqpzxlsz_2 current = lvqdpihwxhffmya_2.goto_;
                  Context applicationContext = context.getApplicationContext();
                  // Falls back to the given context when it has no application context.
                  if (applicationContext == null) {
                     applicationContext = context;
                  }
                  // Rebuilds only when no holder exists or it was built for a different
                  // application context; an existing holder is reset first through three static
                  // calls.
                  if (current == null || current.do_ != applicationContext) {
                     if (current != null) {
                        tchzedduuadnujs_2.for_();
                        sxuagldydghbrzg_2.if_();
                        ugrpspicdjfynnr_2.volatile_();
                     }
                     sfilckbejdixokd_2 builder = new sfilckbejdixokd_2();
                     builder.package_ = applicationContext;
                     ValueSupplier supplier = SupplierFactory.create(builder);
                     lvqdpihwxhffmya_2.goto_ = new wwruholkqpzxlsz_2(applicationContext, supplier);
                     // Counts each rebuild of the holder.
                     lvqdpihwxhffmya_2.break_.incrementAndGet();
                  }
               }
            }
         }
      }

      // 创建各组件
      this.clock = ClockSource.SYSTEM;
      Long l = settings.installTime;
      // installTime overrides the start time; without it the current wall-clock time is used.
      this.startTimeMillis = l != null ? l.longValue() : System.currentTimeMillis();
      this.eventDispatcher = new BidiInterfaceCache(this);
      this.eventDispatcher.configSource = new ConfigSource();
      this.preferences = new BidiProtectedCache(this); preferences.initialize();
      this.logger = new Logger2(this); logger.initialize();
      this.permissions = new BidiSyncCache(this); permissions.initialize();
      UploadThrottle uploadThrottle = new UploadThrottle(this, 0);
      this.listenerRegistry = new MessageFormatter(uploadThrottle);
      this.serviceRegistry = new AdExposureTracker(this);
      this.activityTracker = new ScreenTracker(this); activityTracker.initialize();
      this.screenTracker = new ScreenReporter(this); screenTracker.initialize();
      this.clientFactory = new DelayedTaskService(this); clientFactory.initialize();
      this.uploadService = new HttpUtil(this); uploadService.initialize();
      this.taskExecutor = new MeasurementExecutor(this); taskExecutor.initialize();
      // Callback registration is skipped when remoteConfig.private_ is nonzero; without remote
      // config it always happens.
      boolean equals = true;
      if (settings.remoteConfig != null && settings.remoteConfig.private_ != 0) {
         equals = false;
      }

      if (context.getApplicationContext() instanceof Application) {
         requireInitialized(screenTracker);
         if (screenTracker.getContext().getApplicationContext() instanceof Application) {

            Application application = (Application) screenTracker.getContext().getApplicationContext();
            // The callback object is created once and reused, so unregistering before registering
            // keeps it from being added twice on repeated runs.
            if (screenTracker.lifecycleCallbacks == null) {
               screenTracker.lifecycleCallbacks = new xauqusucavlqkcw_2(1, screenTracker);
            }
            if (equals) {
               application.unregisterActivityLifecycleCallbacks(screenTracker.lifecycleCallbacks);
               application.registerActivityLifecycleCallbacks(screenTracker.lifecycleCallbacks);
               screenTracker.getServiceBridge().verboseLimiter.log("Registered activity lifecycle callback");
            }
         }
      }else {
         // Without an Application no lifecycle callbacks can be registered, so only a warning is
         // logged.
         requireInitializedComponent(logger);
         logger.warnLimiter.log("Application context is not an Application");
      }

      // Queues a StateNotifier carrying the settings on the worker as the constructor's last step.
      taskExecutor.executeOnWorker(new StateNotifier(this, 25, settings));

   }

   /**
    * Second start-up step, run on the worker: builds the components that need the worker and marks
    * the manager initialized.
    */
   public final void start(ConsentSettings consentSettings) {
      // Must run after the constructor, since it uses taskExecutor and logger created there.
      taskExecutor.clearCache();
      DeviceInfo deviceInfo = new DeviceInfo(this);
      deviceInfo.initialize();
      this.taskQueue = deviceInfo;
      AppSettings appSettings = new AppSettings(this);
      appSettings.initialize();
      this.settings = appSettings;
      Pipeline eventPipeline = new Pipeline(this);
      eventPipeline.initialize();
      this.pipeline = eventPipeline;
      AppContext serviceClient = new AppContext(this);
      serviceClient.initialize();
      this.remoteConfig = serviceClient;
      // initialized is set only after every component exists, so isAnalyticsEnabled cannot run
      // against a partial set.
      logger.infoLimiter.logWithArg(appSettings.getPrimaryAppId(), "App measurement initialized, app id");
      this.initialized = true;
   }

   /**
    * Throws for a null component and, naming its class, for one whose initialized flag is false.
    */
   public static void requireInitialized(InitGuardedComponent initGuardedComponent) {
      if (initGuardedComponent == null) {
         throw new IllegalStateException("Component not created");
      } else if (!initGuardedComponent.initialized) {
         throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(initGuardedComponent.getClass())));
      }
   }

   /**
    * Same two checks as requireInitialized, for InitGuard components.
    */
   public static void requireInitializedComponent(InitGuard initGuard) {
      if (initGuard == null) {
         throw new IllegalStateException("Component not created");
      }
      if (!initGuard.initialized) {
         throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(initGuard.getClass())));
      }
   }

   /**
    * Returns the singleton, creating it on the first call; a later call only updates
    * dataCollectionEnabled when the bundle holds dataCollectionDefaultEnabled, and otherwise
    * ignores the config and timestamp.
    */
   public static MeasurementManager getInstance(Context context, xwrkaxbzbauxboa_2 config, Long timestamp) {

      // A config lacking strictfp_ or volatile_ is copied keeping package_, private_, abstract_,
      // continue_ and interface_, with the other fields null.
      if (config != null && (config.strictfp_ == null || config.volatile_ == null)) {
         config = new xwrkaxbzbauxboa_2(config.package_, config.private_, config.abstract_, config.continue_, null, null, config.interface_, null);
      }
      // Both checks run on every call, even when the instance already exists.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(context.getApplicationContext());

      if (instance == null) {
         synchronized (MeasurementManager.class) {
            if (instance == null) {
               ConsentSettings consentSettings = new ConsentSettings(context, config, timestamp);
               instance = new MeasurementManager(consentSettings);
            }
         }
      } else if (config != null && config.interface_ != null && config.interface_.containsKey("dataCollectionDefaultEnabled")) {
         Preconditions.checkNotNull(instance);
         instance.dataCollectionEnabled = config.interface_.getBoolean("dataCollectionDefaultEnabled");
      }

      Preconditions.checkNotNull(instance);
      return instance;
   }

   /**
    * Checks only for null, not for initialization.
    */
   public static void requireCreated(InitGuard initGuard) {
      if (initGuard == null) {
         throw new IllegalStateException("Component not created");
      }
   }
}
