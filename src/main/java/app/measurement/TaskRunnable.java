/*
 * Runs one of twenty-two small jobs on whatever thread executes it, chosen by the integer taskType
 * given at construction. The owner and arg fields carry that job's two operands and are cast in
 * run() to the types that branch expects, so a mismatched pairing fails with ClassCastException at
 * run time. The branches cover measurement consent, session and screen reporting, service
 * reconnection and deferred upload setup; completion relays for the task framework; trigger URI
 * registration; editor UI updates; and a serial drain loop for a dispatcher. toString() describes
 * only the trigger URI branch and falls back to Object.toString() for the rest.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.barcode.BlendUtil;
import app.editor.TextEditorFragment;
import broadcast.ImmediateExecutor;
import app.broadcast.IncludedLayouts;
import callback.TriggerUriCallback;
import app.time.ClockSource;
import compat.ViewCompat;
import continuation.ContinuationHelper;
import coroutines.DefaultContext;
import coroutines.RequestContext;
import dispatch.SerialDispatcher;
import jobs.WorkItem;
import app.json.ParcelWriter;
import app.ads.revenue.FlagConfig;
import sticker.Sticker;
import app.tasks.ContinuationAdapter;
import app.tasks.OnCompleteListener;
import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;
import app.tasks.SuccessContinuation;
import app.tasks.Task2;
import app.tasks.TaskExecutors;
import app.tasks.TaskImpl;
import app.tasks.TaskListenerAdapter;
import app.tasks.TaskRuntimeException;
import text.ToStringHelper;
import tools.AdjustTool;
import tools.BlurTool;
import tools.CropTool;
import tools.DrawTool;
import tools.EditorTool;
import tools.FilterTool;
import tools.FrameTool;
import tools.OverlayTool;
import tools.StickerTool;
import tools.TextTool;
import ui.LayoutRunnable;
import app.util.Preconditions;
import worker.TaskWorker;

import com.google.android.gms.internal.ads.brnmmcnaksmqmku;
import com.google.android.gms.internal.ads.ozssbbndqowsvqx;

import insta.filter.instafilter.activities.EditorActivity;
import insta.filter.instafilter.view.text.StickerView;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Runnable that performs one of several small tasks, selected by {@code taskType}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch taken in run(). It is fixed at construction, and any value outside 0 to
     * 21 falls into the default branch.
     */
    public final int taskType;
    /**
     * Second operand of the selected job. It is not final because the drain loop in type 21
     * replaces it with the next queued Runnable before it runs or re-dispatches.
     */
    public Object arg;
    /**
     * First operand of the selected job, usually the component the work acts on, such as a
     * reporter, adapter, activity or dispatcher.
     */
    public final Object owner;

    /**
     * General constructor. It differs from the next one only in parameter order, and both store
     * the same three fields.
     */
    public TaskRunnable(Object owner, int taskType, Object arg) {
        this.taskType = taskType;
        this.arg = arg;
        this.owner = owner;
    }

    /**
     * Same as the constructor above, with the operands taken in a different order.
     */
    public TaskRunnable(Object arg, Object owner, int taskType) {
        this.taskType = taskType;
        this.arg = arg;
        this.owner = owner;
    }

    /**
     * Builds a type 5 job, which appends runnable to the manager's pending list. The manager is
     * stored in arg and the runnable in owner, the reverse of how the other types usually place
     * their operands.
     */
    public TaskRunnable(ScreenManager screenManager, Runnable runnable) {
        this.taskType = 5;
        this.arg = screenManager;
        this.owner = runnable;
    }

    /**
     * Type 9 relay. It hands the finished task in arg to the adapter's OnCompleteListener while
     * holding the adapter's lock, so the listener cannot be cleared partway through delivery. A
     * null listener means nothing is delivered.
     */
    private final void deliverResult() {
        synchronized (((TaskListenerAdapter) this.owner).lock) {
            OnCompleteListener onCompleteListener = (OnCompleteListener) ((TaskListenerAdapter) this.owner).listener;
            if (onCompleteListener != null) {
                onCompleteListener.onComplete((Task2) this.arg);
            }
        }
    }

    /**
     * Type 10 relay. The failed task must carry an exception, and checkNotNull enforces that
     * before onFailure is called. The whole step runs under the adapter's lock, and a null
     * listener skips delivery.
     */
    private final void deliverFailure() {
        synchronized (((TaskListenerAdapter) this.owner).lock) {
            OnFailureListener onFailureListener = (OnFailureListener) ((TaskListenerAdapter) this.owner).listener;
            if (onFailureListener != null) {
                OnFailureListener onFailureListener2 = onFailureListener;
                Exception exception = ((Task2) this.arg).getException();
                Preconditions.checkNotNull(exception);
                onFailureListener2.onFailure(exception);
            }
        }
    }

    /**
     * Dispatches on taskType, and every branch returns on its own. None of them reports a result
     * back to the caller; outcomes go to callbacks, task objects or logs.
     */
    @Override
    public final void run() {
        // Shared locals reused by more than one branch. task2 is declared up front so it can be
        // checked after the try block in type 8.
        Task2 task2 = null;
        TaskRuntimeException taskRuntimeException;
        Bitmap bitmap;
        switch (this.taskType) {
            case 0:
                // Type 0 answers a session id request. It builds a Long only when analytics
                // storage consent is allowed, the session has not expired at the current time, and
                // sessionId.do_() is nonzero.
                ScreenReporter screenReporter = (ScreenReporter) this.owner;
                ScreenReporter context = screenReporter;
                Long l = null;
                if (context.getProtectedCache().getConsent().isAllowed(ConsentStorageType.ANALYTICS_STORAGE)) {
                    BidiProtectedCache bidiProtectedCache = context.getProtectedCache();
                    ((ClockSource) context.getAppMeasurement()).getClass();
                    // The cast and getClass() call above only check the clock component's type and
                    // non-nullness; the time compared here comes from System.currentTimeMillis().
                    if (!bidiProtectedCache.isSessionExpired(System.currentTimeMillis())
                            && context.getProtectedCache().sessionId.do_() != 0L) {
                        l = Long.valueOf(context.getProtectedCache().sessionId.do_());
                    }
                } else {
                    context.getServiceBridge().debugLimiter.log("Analytics storage consent denied; will not get session id");
                }
                // With no usable value, the request is still answered through t(null) on the arg.
                // A RemoteException from that call is logged rather than rethrown.
                if (l != null) {
                    MeasurementManager measurementManager = (MeasurementManager) screenReporter.pool;
                    BidiSyncCache syncCache = measurementManager.permissions;
                    // The permissions component must be initialized before sendLong is used;
                    // requireInitializedComponent checks that first.
                    MeasurementManager.requireInitializedComponent(syncCache);
                    syncCache.sendLong((com.google.android.gms.internal.measurement.kaswxmwclpenocw_2) this.arg, l);
                } else {
                    try {
                        ((com.google.android.gms.internal.measurement.kaswxmwclpenocw_2) this.arg).t(null);
                    } catch (RemoteException e) {
                        MeasurementManager measurementManager2 = (MeasurementManager) screenReporter.pool;
                        Logger2 logger2 = measurementManager2.logger;
                        MeasurementManager.requireInitializedComponent(logger2);
                        logger2.errorLimiter.logValue(e, "getSessionId failed with exception");
                    }
                }
                return;
            case 1:
                // Type 1 stores proposed DMA consent settings. It writes them only when
                // ConsentState.isCompatible accepts the proposed source against the source parsed
                // from the currently stored settings.
                ScreenReporter screenReporter2 = (ScreenReporter) this.owner;
                BidiProtectedCache prefs = screenReporter2.getProtectedCache();
                Marker marker = (Marker) this.arg;
                prefs.clearCache();
                prefs.clearCache();
                // A missing preference is passed to Marker.parse as null, through the getString
                // default.
                Marker storedMarker = Marker.parse(prefs.getPreferences().getString("dma_consent_settings", null));
                if (ConsentState.isCompatible(marker.source, storedMarker.source)) {
                    SharedPreferences.Editor edit = prefs.getPreferences().edit();
                    edit.putString("dma_consent_settings", marker.settings);
                    edit.apply();
                    screenReporter2.getServiceBridge().verboseLimiter.logValue((Marker) this.arg, "Setting DMA consent(FE)");
                    AppContext serviceClient = screenReporter2.getAppMetadata();
                    serviceClient.clearCache();
                    serviceClient.checkInitialized();
                    // When the client is not remote, or its synchronized cache reports a version
                    // of at least 241200, the update is pushed through runWithService. Older
                    // remote versions get requestUpdate(false) instead.
                    if (!serviceClient.isRemote() || serviceClient.getSynchronizedCache().getVersion() >= 241200) {
                        AppContext serviceClient2 = screenReporter2.getAppMetadata();
                        serviceClient2.clearCache();
                        serviceClient2.checkInitialized();
                        serviceClient2.runWithService(new ServiceRunnable(serviceClient2, 0));
                    } else {
                        screenReporter2.getAppMetadata().requestUpdate(false);
                    }
                } else {
                    // When the sources are incompatible, the stored settings are left untouched
                    // and only the rejected source is logged.
                    screenReporter2.getServiceBridge().warnLimiter.logValue(((Marker) this.arg).source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            case 2:
                ((ScreenReporter) this.owner).setMeasurementEnabled((Boolean) this.arg, true);
                return;
            case 3:
                // Type 3 reports the current screen to the bound measurement service. The package
                // name always comes from the owner's context.
                AppContext appContext = (AppContext) this.owner;
                IMeasurementService iMeasurementService = appContext.service;
                // With no bound service, the report is dropped and an error is logged.
                if (iMeasurementService == null) {
                    appContext.getServiceBridge().errorLimiter.log("Failed to send current screen to service");
                } else {
                    try {
                        // A null record is sent as time 0 with null app id and origin. This still
                        // tells the service that there is no current screen.
                        if (((AppEventRecord) this.arg) == null) {
                            iMeasurementService.logEventAt(0L, null, null, ((AppContext) this.owner).getContext().getPackageName());
                        } else {
                            iMeasurementService.logEventAt(((AppEventRecord) this.arg).creationTime, ((AppEventRecord) this.arg).appId, ((AppEventRecord) this.arg).origin, ((AppContext) this.owner).getContext().getPackageName());
                        }
                        ((AppContext) this.owner).onServiceUsed();
                    } catch (RemoteException e2) {
                        appContext.getServiceBridge().errorLimiter.logValue(e2, "Failed to send current screen to the service");
                    }
                }
                return;
            case 4:
                // Type 4 handles a service disconnect. The ServiceHost in owner supplies the
                // AppContext through its arg field.
                AppContext appContext2 = ((ServiceHost) this.owner).arg;
                ComponentName componentName = (ComponentName) this.arg;
                appContext2.clearCache();
                // The reference is cleared and a reconnect started only if one was held. A
                // repeated callback while service is already null does nothing.
                if (appContext2.service != null) {
                    appContext2.service = null;
                    appContext2.getServiceBridge().verboseLimiter.logValue(componentName, "Disconnected from device MeasurementService");
                    appContext2.clearCache();
                    appContext2.reconnect();
                }
                return;
            case 5:
                ((ScreenManager) this.arg).startBatch();
                ScreenManager screenManager = (ScreenManager) this.arg;
                Runnable runnable = (Runnable) this.owner;
                screenManager.getEventStore().clearCache();
                if (screenManager.pendingTasks == null) {
                    screenManager.pendingTasks = new ArrayList<>();
                }
                screenManager.pendingTasks.add(runnable);
                ((ScreenManager) this.arg).finishBatch();
                return;
            case 6:
                // Type 6 builds the upload pipeline in a fixed order. Each component except the
                // sampler is initialized before being stored on the manager, and the interface
                // cache receives the manager's non-null event cache.
                ScreenManager screenManager2 = (ScreenManager) this.owner;
                screenManager2.getEventStore().clearCache();
                screenManager2.referrerChecker = new InstallReferrerCompatChecker(screenManager2);
                ResultListener resultListener = new ResultListener(screenManager2);
                resultListener.initialize();
                screenManager2.storage = resultListener;
                BidiInterfaceCache interfaceCache = screenManager2.getInterfaceCache();
                EventCache eventCache = screenManager2.eventCache;
                Preconditions.checkNotNull(eventCache);
                interfaceCache.eventCache = eventCache;
                BidiSyncCache2 bidiSyncCache2 = new BidiSyncCache2(screenManager2);
                bidiSyncCache2.initialize();
                screenManager2.syncCache = bidiSyncCache2;
                FilterContext filterContext = new FilterContext(screenManager2);
                filterContext.initialize();
                screenManager2.filterContext = filterContext;
                DisabledFlagHelper disabledFlagHelper = new DisabledFlagHelper(screenManager2);
                disabledFlagHelper.initialize();
                screenManager2.flagHelper = disabledFlagHelper;
                UploadScheduler uploadScheduler = new UploadScheduler(screenManager2);
                uploadScheduler.initialize();
                screenManager2.uploadScheduler = uploadScheduler;
                ShouldSampleContinuation shouldSampleContinuation = new ShouldSampleContinuation(screenManager2);
                screenManager2.sampler = shouldSampleContinuation;
                // The manager counts started and expected initializations. A mismatch is only
                // logged, and initialized is set to true either way.
                if (screenManager2.activeInits != screenManager2.pendingInits) {
                    screenManager2.getServiceBridge().errorLimiter.logWithArgs(Integer.valueOf(screenManager2.activeInits), "Not all upload components initialized", Integer.valueOf(screenManager2.pendingInits));
                }
                screenManager2.initialized = true;
                screenManager2.getEventStore().clearCache();
                ResultListener resultListener2 = screenManager2.storage;
                ScreenManager.checkComponent(resultListener2);
                // Expired stored data is pruned first. After that, trigger URIs are trimmed, but
                // only when the measurement database file already exists and the triggerUriMaxAge
                // flag resolves to a nonzero value.
                resultListener2.pruneExpired();
                ResultListener resultListener3 = screenManager2.storage;
                ScreenManager.checkComponent(resultListener3);
                resultListener3.clearCache();
                resultListener3.checkInitialized();
                if (resultListener3.getContext().getDatabasePath("google_app_measurement.db").exists()) {
                    FlagValue flagValue = FlagConfig.triggerUriMaxAge;
                    if (((Long) flagValue.resolve(null)).longValue() != 0L) {
                        SQLiteDatabase database = resultListener3.getDatabase();
                        ((ClockSource) resultListener3.getAppMeasurement()).getClass();
                        // Rows are deleted when their timestamp is farther from now than the max
                        // age in either direction. For example, with max age 1000 and now 5000, a
                        // row at 3500 differs by 1500 and is deleted, while a row at 5800 differs
                        // by 800 and is kept.
                        int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(flagValue.resolve(null))});
                        if (deleted > 0) {
                            resultListener3.getServiceBridge().verboseLimiter.logValue(Integer.valueOf(deleted), "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // When startTime.do_() is 0, its if_ method is given the current time. A nonzero
                // value is left alone, so later runs keep it. onInitialized() is called last,
                // after every component above is in place.
                if (screenManager2.syncCache.startTime.do_() == 0L) {
                    brnmmcnaksmqmku startTimePref = screenManager2.syncCache.startTime;
                    ((ClockSource) screenManager2.getAppMeasurement()).getClass();
                    startTimePref.if_(System.currentTimeMillis());
                }
                screenManager2.onInitialized();
                return;
            case 7:
                // Type 7 applies a plain continuation to the finished task in arg. A canceled
                // source task cancels the adapter's task without calling the continuation.
                if (((TaskImpl) this.arg).canceled) {
                    ((ContinuationAdapter) this.owner).task.setCanceled();
                    return;
                }
                Object result;
                try {
                    // A TaskRuntimeException whose cause is an Exception is unwrapped, so the
                    // adapter's task fails with that cause. Any other TaskRuntimeException, or any
                    // other Exception, is stored as it is.
                    result = ((ContinuationAdapter) this.owner).continuation.apply2((Task2) this.arg);
                } catch (TaskRuntimeException e3) {
                    taskRuntimeException = e3;
                    if (taskRuntimeException.getCause() instanceof Exception) {
                        ((ContinuationAdapter) this.owner).task.setException((Exception) taskRuntimeException.getCause());
                        return;
                    } else {
                        ((ContinuationAdapter) this.owner).task.setException(taskRuntimeException);
                        return;
                    }
                } catch (Exception e4) {
                    ((ContinuationAdapter) this.owner).task.setException(e4);
                    return;
                }
                ((ContinuationAdapter) this.owner).task.setResult(result);
                return;
            case 8:
                try {
                    // Type 8 expects the continuation to return another task. Exceptions thrown
                    // while producing it are handled exactly as in type 7.
                    task2 = (Task2) ((ContinuationAdapter) this.owner).continuation.apply2((Task2) this.arg);
                } catch (TaskRuntimeException e5) {
                    taskRuntimeException = e5;
                    if (taskRuntimeException.getCause() instanceof Exception) {
                        ((ContinuationAdapter) this.owner).task.setException((Exception) taskRuntimeException.getCause());
                        return;
                    } else {
                        ((ContinuationAdapter) this.owner).task.setException(taskRuntimeException);
                        return;
                    }
                } catch (Exception e6) {
                    ((ContinuationAdapter) this.owner).task.setException(e6);
                    return;
                }
                // The adapter listens to the returned task on the immediate executor, so that
                // task's success, failure or cancellation is forwarded straight to the adapter.
                if (task2 != null) {
                    Object obj = this.owner;
                    ImmediateExecutor executor = TaskExecutors.IMMEDIATE;
                    task2.addOnSuccessListener(executor, (ContinuationAdapter) obj);
                    task2.addOnFailureListener(executor, (ContinuationAdapter) this.owner);
                    task2.addOnCanceledListener(executor, (ContinuationAdapter) this.owner);
                    return;
                }
                ((ContinuationAdapter) this.owner).onFailure(new NullPointerException("Continuation returned null"));
                return;
            case 9:
                deliverResult();
                return;
            case 10:
                deliverFailure();
                return;
            case 11:
                // Type 11 relay. Under the adapter's lock, the result of the task in arg is passed
                // to its OnSuccessListener if one is set.
                synchronized (((TaskListenerAdapter) this.owner).lock) {
                    OnSuccessListener onSuccessListener = (OnSuccessListener) ((TaskListenerAdapter) this.owner).listener;
                    if (onSuccessListener != null) {
                        onSuccessListener.onSuccess(((Task2) this.arg).getResult());
                    }
                }
                return;
            case 12:
                TaskImpl continuation;
                try {
                    // Type 12 feeds the successful result into a SuccessContinuation held in the
                    // adapter's lock field. Unwrapping of TaskRuntimeException matches type 7, and
                    // a CancellationException turns into onCanceled instead of a failure.
                    continuation = ((SuccessContinuation) ((TaskListenerAdapter) this.owner).lock).then(((Task2) this.arg).getResult());
                } catch (TaskRuntimeException e7) {
                    taskRuntimeException = e7;
                    if (taskRuntimeException.getCause() instanceof Exception) {
                        ((TaskListenerAdapter) this.owner).onFailure((Exception) taskRuntimeException.getCause());
                        return;
                    } else {
                        ((TaskListenerAdapter) this.owner).onFailure(taskRuntimeException);
                        return;
                    }
                } catch (CancellationException unused) {
                    ((TaskListenerAdapter) this.owner).onCanceled();
                    return;
                } catch (Exception e8) {
                    ((TaskListenerAdapter) this.owner).onFailure(e8);
                    return;
                }
                // The returned task is chained exactly like type 8, with the adapter receiving its
                // success, failure or cancellation on the immediate executor. A null return fails
                // with a NullPointerException.
                if (continuation != null) {
                    Object obj2 = this.owner;
                    ImmediateExecutor executor2 = TaskExecutors.IMMEDIATE;
                    continuation.addOnSuccessListener(executor2, (TaskListenerAdapter) obj2);
                    continuation.addOnFailureListener(executor2, (TaskListenerAdapter) this.owner);
                    continuation.addOnCanceledListener(executor2, (TaskListenerAdapter) this.owner);
                    return;
                }
                ((TaskListenerAdapter) this.owner).onFailure(new NullPointerException("Continuation returned null"));
                return;
            case 13:
                // Type 13 runs the Callable in owner and completes the task in arg with its value.
                // Throwables that are not Exceptions are wrapped in RuntimeException so the task
                // only ever holds an Exception.
                try {
                    ((TaskImpl) this.arg).setResult(((Callable) this.owner).call());
                    return;
                } catch (Exception e9) {
                    ((TaskImpl) this.arg).setException(e9);
                    return;
                } catch (Throwable th) {
                    ((TaskImpl) this.arg).setException(new RuntimeException(th));
                    return;
                }
            case 14:
                try {
                    // Type 14 waits on the trigger registration future through BlendUtil.getDone.
                    // An ExecutionException reports its cause to the callback; RuntimeExceptions
                    // and Errors are reported as they are.
                    BlendUtil.getDone((Future) this.arg);
                } catch (ExecutionException e10) {
                    TriggerUriCallback callback2 = (TriggerUriCallback) this.owner;
                    callback2.onFailure(e10.getCause());
                    return;
                } catch (RuntimeException e11) {
                    TriggerUriCallback callback3 = (TriggerUriCallback) this.owner;
                    callback3.onFailure(e11);
                    return;
                } catch (Error e12) {
                    TriggerUriCallback callback4 = (TriggerUriCallback) this.owner;
                    callback4.onFailure(e12);
                    return;
                }
                TriggerUriCallback callback = (TriggerUriCallback) this.owner;
                ((ScreenReporter) callback.reporter).clearCache();
                // When trigger registration is enabled, the trigger's source is mapped to its
                // timestampMillis in the stored SparseArray and written back. The backoff then
                // resets to 1, the registering flag clears, and the next trigger is registered.
                if (((ScreenReporter) callback.reporter).getInterfaceCache().isEnabled(null, FlagConfig.triggerRegistration)) {
                    SparseArray triggerSources = ((ScreenReporter) callback.reporter).getProtectedCache().getTriggerSources();
                    TriggerUri trigger = (TriggerUri) callback.trigger;
                    triggerSources.put(trigger.source, trigger.timestampMillis);
                    ((ScreenReporter) callback.reporter).getProtectedCache().setTriggerSources(triggerSources);
                    ScreenReporter reporter = (ScreenReporter) callback.reporter;
                    reporter.registeringTrigger = false;
                    reporter.triggerBackoff = 1;
                    reporter.getServiceBridge().infoLimiter.logValue(((TriggerUri) callback.trigger).uri, "Successfully registered trigger URI");
                    ((ScreenReporter) callback.reporter).registerNextTrigger();
                    return;
                }
                // With the flag off, nothing is recorded and the backoff is left unchanged. The
                // registering flag is still cleared before the next trigger is attempted, so the
                // queue keeps moving.
                ScreenReporter reporter2 = (ScreenReporter) callback.reporter;
                reporter2.registeringTrigger = false;
                reporter2.registerNextTrigger();
                ((ScreenReporter) callback.reporter).getServiceBridge().infoLimiter.logValue(((TriggerUri) callback.trigger).uri, "registerTriggerAsync ran. uri");
                return;
            case 15:
                // Type 15 hands the work item in arg to the worker's static handler.
                TaskWorker.handle((TaskWorker) this.owner, (WorkItem) this.arg);
                return;
            case 16:
                // Type 16 reselects the static EditorTool.selectedTool, not the arg, whenever the
                // arg is one of the listed tool kinds. Other kinds skip selection, but the
                // follow-up runnable is posted to the UI thread in every case.
                EditorTool tool = (EditorTool) this.arg;
                if (tool instanceof FilterTool) {
                    ((EditorActivity) this.owner).selectTool(EditorTool.selectedTool, true);
                } else if (tool instanceof AdjustTool) {
                    ((EditorActivity) this.owner).selectTool(EditorTool.selectedTool, true);
                } else if (tool instanceof CropTool) {
                    ((EditorActivity) this.owner).selectTool(EditorTool.selectedTool, true);
                } else if (tool instanceof TextTool) {
                    ((EditorActivity) this.owner).selectTool(EditorTool.selectedTool, true);
                } else if (tool instanceof FrameTool) {
                    ((EditorActivity) this.owner).selectTool(EditorTool.selectedTool, true);
                } else if (tool instanceof DrawTool) {
                    ((EditorActivity) this.owner).selectTool(EditorTool.selectedTool, true);
                } else if (tool instanceof BlurTool) {
                    ((EditorActivity) this.owner).selectTool(EditorTool.selectedTool, true);
                } else if (tool instanceof OverlayTool) {
                    ((EditorActivity) this.owner).selectTool(EditorTool.selectedTool, true);
                } else if (tool instanceof StickerTool) {
                    ((EditorActivity) this.owner).selectTool(EditorTool.selectedTool, true);
                }
                ((EditorActivity) this.owner).runOnUiThread(new androidx.activity.kagyoqhihepyqur_2(28, this));
                return;
            case 17:
                // Types 17 and 18 show the bitmap in an image view held by the owner. A null
                // bitmap or a null view leaves the view unchanged.
                bitmap = (Bitmap) this.arg;
                if (bitmap != null) {
                    ImageView imageView = (ImageView) ((LayoutRunnable) this.owner).arg;
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap);
                        return;
                    }
                    return;
                }
                return;
            case 18:
                bitmap = (Bitmap) this.arg;
                if (bitmap != null) {
                    ImageView imageView2 = (ImageView) ((ozssbbndqowsvqx) this.owner).continue_;
                    if (imageView2 != null) {
                        imageView2.setImageBitmap(bitmap);
                        return;
                    }
                    return;
                }
                return;
            case 19:
                ((StickerTool) this.owner).getClass();
                // Type 19 adds the sticker to the editor's shared sticker view. The cast above
                // only checks the owner's type.
                StickerView stickerView = EditorTool.editor.stickerView;
                Sticker sticker = (Sticker) this.arg;
                stickerView.getClass();
                WeakHashMap weakHashMap = ViewCompat.viewMap;
                // Before layout, the add is posted to the view as a LayoutRunnable so it runs
                // after layout. Otherwise it happens at once with the same argument, 1.
                if (stickerView.isLaidOut()) {
                    stickerView.addSticker(sticker, 1);
                    return;
                } else {
                    stickerView.post(new LayoutRunnable(stickerView, sticker, 1, 11));
                    return;
                }
            case 20:
                // Scroll so that the given child ends up near the start of the strip.
                TextEditorFragment panel = (TextEditorFragment) this.owner;
                // Widths of the children before the target are summed, then 1/2.5 of the target's
                // own width is subtracted. For widths 100, 120 and 80 with the third child as
                // target, the offset is 220 minus 32, which gives 188.
                LinearLayout linearLayout = (LinearLayout) panel.binding3.scrollTools.getChildAt(0);
                int childCount = linearLayout.getChildCount();
                int offset = 0;
                for (int index = 0; index < childCount; index++) {
                    View childAt = ((LinearLayout) panel.binding3.scrollTools.getChildAt(0)).getChildAt(index);
                    if (childAt == ((View) this.arg)) {
                        offset = (int) (offset - childAt.getWidth() / 2.5d);
                        break;
                    }
                    // If the view in arg is not a child of the strip, the loop never breaks and
                    // the scroll offset is the total width of all children.
                    offset += childAt.getWidth();
                }
                panel.binding3.scrollTools.scrollTo(offset, 0);
                return;
            case 21:
                // Run queued tasks; after 16 in a row, hand back to the dispatcher if it needs dispatching.
                SerialDispatcher serialDispatcher;
                int count = 0;
                do {
                    // A failure in one task is passed to the exception handler with
                    // DefaultContext.INSTANCE instead of stopping the loop, so the remaining
                    // queued tasks still run.
                    try {
                        ((Runnable) this.arg).run();
                    } catch (Throwable th2) {
                        ParcelWriter.handleException(DefaultContext.INSTANCE, th2);
                    }
                    serialDispatcher = (SerialDispatcher) this.owner;
                    AtomicIntegerFieldUpdater runningUpdater = SerialDispatcher.runningUpdater;
                    // The loop ends as soon as the dispatcher's queue is empty. Otherwise the next
                    // task is stored in arg first, so a re-dispatched instance resumes with it.
                    Runnable next = serialDispatcher.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.arg = next;
                } while (++count < 16 || !serialDispatcher.dispatcher.isDispatchNeeded());
                // After 16 or more consecutive tasks, and only when isDispatchNeeded() is true,
                // this same instance is handed back to the underlying dispatcher. If no dispatch
                // is needed, draining continues inline.
                serialDispatcher.dispatcher.dispatch(serialDispatcher, this);
                return;
            default:
                // The default branch resumes the intercepted continuation of the RequestContext in
                // arg with the value that byueoczsxzatoct_2.goto_ builds from the Throwable in
                // owner.
                ContinuationHelper.intercepted((RequestContext) this.arg).resumeWith(com.bumptech.glide.byueoczsxzatoct_2.goto_((Throwable) this.owner));
                return;
        }
    }

    /**
     * Only type 14 gets a custom description; every other type uses Object.toString().
     */
    @Override
    public final String toString() {
        switch (this.taskType) {
            case 14:
                // The helper keeps a linked list of value nodes. The callback is added by linking
                // a new IncludedLayouts node after the current tail and then moving the tail to
                // it, so helper.toString() includes the callback after the class's simple name.
                ToStringHelper helper = new ToStringHelper(TaskRunnable.class.getSimpleName(), 0);
                TriggerUriCallback callback = (TriggerUriCallback) this.owner;
                IncludedLayouts includedLayouts = new IncludedLayouts();
                ((IncludedLayouts) helper.tail).next = includedLayouts;
                helper.tail = includedLayouts;
                includedLayouts.arg = callback;
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
