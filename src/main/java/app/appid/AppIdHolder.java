/*
 * Packs many unrelated callbacks into one class, where the kind field picks a behaviour and the
 * state field holds the object that behaviour works on. The constructors set both fields together,
 * and the methods cast state to whatever type their behaviour needs. The behaviours cover
 * releasing a one-count latch when a task ends, remapping app set ID failures, starting
 * measurement sessions and logging events, turning consent sources into a string and back,
 * forwarding field writes to a serializer, reacting to window insets and activity results, and
 * driving a star-rating view. Only some methods switch on kind, so a caller must use an instance
 * built for the method it calls.
 */
package app.appid;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzx;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.nonagon.signalgeneration.zzax;
import com.google.android.gms.internal.ads.akdqyzuvfenchst;
import com.google.android.gms.internal.ads.byrwzwyhrhrfeww_2;
import com.google.android.gms.internal.ads.dmpadnlwqylyesl;
import com.google.android.gms.internal.ads.ebupswkbpsqnpnx;
import com.google.android.gms.internal.ads.etcrplqypakmdzk;
import com.google.android.gms.internal.ads.huihxbyngegzdfq;
import com.google.android.gms.internal.ads.ssrqilrjmudrlei;
import com.google.android.gms.internal.ads.vpfdjdxyhlcpdjx;
import com.google.android.gms.internal.ads.zldwvpjfgffckvd;
import com.google.android.gms.internal.measurement.dnkeckqoipvenfs_2;
import com.google.android.gms.internal.measurement.eltaufobkbahgas_2;
import com.google.android.gms.internal.measurement.lyzkgbbxmcdwzid_2;
import com.google.android.gms.internal.measurement.qzenjcqxqzxeszp_2;
import com.google.android.gms.internal.measurement.sykpnllmhuqpnir_2;
import com.google.android.gms.internal.measurement.xkkkatwurcjlvdq_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import crashlyticscore.RequestContext;
import app.events.GestureState;
import app.crash.BaseEditorFragment;
import app.events.BreadcrumbHandler;

import app.sheet.EdgeToEdgeCallback;
import app.sheet.SheetDialog;

import app.util.TextPrefs;
import app.util.Preconditions;

import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.DashboardActivity;
import insta.filter.instafilter.activities.EditorActivity;
import insta.filter.instafilter.activities.ImageSelectionActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import android.view.WindowInsets;

import compat.ViewCompat;

import app.tasks.OnSuccessListener;
import app.tasks.SuccessContinuation;
import app.tasks.Task2;
import app.tasks.TaskImpl;
import app.tasks.Continuation;
import app.tasks.OnFailureListener;
import app.tasks.OnCanceledListener;

import app.time.ClockSource;

import app.connect.ConnectionCallbacks;
import app.connection.StateListener;

import app.analytics.EventReceiver;
import app.breadcrumbs.DelegateReceiver;
import app.barcode.BarcodeEncoder;
import app.matrix.BarcodeMatrix;
import app.writer.BarcodeWriter;
import focus.RotationListener;

import app.ads.LoadError;
import app.api.FailureResult;
import compat.ContextHelper;

import app.json.Helpers;

import org.json.JSONException;
import org.json.JSONObject;

import app.measurement.ClientMarker;
import app.measurement.Logger2;
import app.measurement.ScreenManager;
import app.measurement.MeasurementManager;
import app.measurement.ParentLayout;
import app.measurement.ScreenReporter;
import app.measurement.DelayedTaskService;
import app.measurement.BidiProtectedCache;
import app.measurement.ConsentType;

import app.appset.ResultListener;

public final class AppIdHolder
        implements ebupswkbpsqnpnx,
        huihxbyngegzdfq,
        ConnectionCallbacks,
        Continuation,
        View.OnApplyWindowInsetsListener,
        EventReceiver,
        DelegateReceiver,
        SuccessContinuation,
        OnSuccessListener,
        OnFailureListener,
        OnCanceledListener,
        BarcodeEncoder,
        RotationListener,
        ActivityResultCallback {
    // Selects which of the merged behaviours this instance provides; state is interpreted accordingly.
    public int kind;
    /**
     * The object the current kind works on. Methods cast it to the type they expect, and a
     * mismatched cast throws ClassCastException. The int constructor leaves it null for kind 20.
     */
    public Object state;

    /**
     * Builds kind 25, whose state is a CountDownLatch(1). onSuccess, onFailure and onCanceled each
     * count it down, so a thread waiting on it wakes on any outcome of the task.
     */
    public AppIdHolder() {
        this(25);
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        // Both branches go to handleActivityResult, which itself switches on kind to choose the
        // activity to finish.
        switch (kind) {
            case 28:
                handleActivityResult((ActivityResult) activityResult);
                return;
            default:
                handleActivityResult((ActivityResult) activityResult);
                return;
        }
    }

    @Override
    public final TaskImpl then(Object o) {
        Void aVoid = (Void) o;
        return TextPrefs.forResult(Boolean.TRUE);
    }

    @Override
    public final void onSuccess(Object o) {
        ((CountDownLatch) state).countDown();
    }

    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) state).countDown();
    }

    @Override
    public final void if_(Object o) {
        // State is cast to vpfdjdxyhlcpdjx and used through its akdqyzuvfenchst interface. The
        // call to w0 is made while holding that object's monitor.
        akdqyzuvfenchst listener = (vpfdjdxyhlcpdjx) this.state;
        zzax ctx = (zzax) o;
        synchronized (listener) {
            listener.w0(
                    new byrwzwyhrhrfeww_2(12, ctx));
        }
    }

    @Override
    public final void onConnected() {
        ((StateListener) state).onFinished();
    }

    @Override
    public final void onSuspended(int cause) {
        ((StateListener) state).onProgress(cause);
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) state).countDown();
    }

    /**
     * Handles an overlay event against the zzx held in state. It may first record the event's
     * string, then reacts to the event's type code.
     */
    public final void onOverlayEvent(etcrplqypakmdzk overlayEvent) {
        zzx overlay = (zzx) this.state;
        overlay.getClass();
        String str = overlayEvent.if_;
        // A non-empty string is stored in overlay.do_ only when the flag read through zzba is
        // false. It is stored before the type switch, so an 8157 event still ends with do_ set to
        // null.
        if (!TextUtils.isEmpty(str)) {
            dmpadnlwqylyesl flag = ssrqilrjmudrlei.O9;
            if (!(Boolean) zzba.new_.for_.do_(flag)) {
                overlay.do_ = str;
            }
        }
        int type = overlayEvent.do_;
        switch (type) {
            // Resets the overlay's do_, if_ and try_ fields. Type codes not listed in this switch
            // change nothing beyond the string step above.
            case 8157:
                overlay.do_ = null;
                overlay.if_ = null;
                overlay.try_ = false;
                break;
            case 8152:
                overlay.do_("onLMDOverlayOpened", new HashMap<>());
                break;
            case 8153:
                overlay.do_("onLMDOverlayClicked", new HashMap<>());
                break;
            // The three failure codes share one branch and pass the numeric code as the error
            // value. For example, 8161 sends the string "8161".
            case 8160:
            case 8161:
            case 8162:
                Map map = new HashMap();
                map.put("error", String.valueOf(type));
                overlay.do_("onLMDOverlayFailedToOpen", map);
                break;
            case 8155:
                overlay.do_("onLMDOverlayClose", new HashMap<>());
                break;
        }
    }

    @Override
    public final void continue_(Throwable t) {
        // Wraps the throwable's message in a LoadError with code 2 and passes it to w0 under the
        // listener's monitor. A throwable without a message gives a null text.
        akdqyzuvfenchst listener = (vpfdjdxyhlcpdjx) this.state;
        String str = t.getMessage();
        synchronized (listener) {
            listener.w0(
                    new LoadError(str, 2));
        }
    }

    /**
     * Kind 10 logs through a ScreenReporter; every other kind uses a ScreenManager held in state.
     */
    public final void logEvent(Bundle event, String appId, String eventName) {
        switch (kind) {
            case 10:
                // On the kind-10 path any non-empty appId is rejected with IllegalStateException.
                // Only an empty or null appId goes on to log with origin "auto" and the current
                // wall-clock time.
                if (!TextUtils.isEmpty(appId)) {
                    ((MeasurementManager) ((ScreenReporter) this.state).pool).getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                ScreenReporter reporter = (ScreenReporter) this.state;
                ((ClockSource) reporter.getAppMeasurement()).getClass();
                reporter.logEventInternal("auto", eventName, event, true, true, System.currentTimeMillis());
                return;
            default:
                // With no appId the event is dropped. An error naming the event is logged only
                // when a MeasurementManager is present, and the method returns either way.
                if (TextUtils.isEmpty(appId)) {
                    ScreenManager screenManager = (ScreenManager) state;
                    MeasurementManager measurementManager = screenManager.measurementManager;
                    if (measurementManager != null) {
                        Logger2 lifecycleLogger =
                                measurementManager.logger;
                        MeasurementManager.requireInitializedComponent(lifecycleLogger);
                        lifecycleLogger.errorLimiter.logValue(
                                eventName, "AppId not known when logging event");
                        return;
                    }
                    return;
                }
                ((ScreenManager) state).getEventStore()
                        .executeOnWorker(
                                new androidx.appcompat.view.menu.jlwbfjkrniqdtxy_2(
                                        this, appId, eventName, event, 7));
        }
    }

    @Override
    public final void onEvent(Bundle bundle, String s) {
        // State is set by setDelegate and may be null, in which case the event is ignored.
        BreadcrumbHandler delegate = (BreadcrumbHandler) this.state;
        if (delegate != null) {
            try {
                // Prefixes the event JSON with "$A$:" and stamps it with the milliseconds elapsed
                // since the request context's start time. The result is then submitted to the
                // editor fragment's background worker.
                String s1 = "$A$:" + toEventJson(bundle, s);
                RequestContext requestContext = delegate.requestContext;
                requestContext.getClass();
                long ms = System.currentTimeMillis() - requestContext.startTime;
                BaseEditorFragment baseEditorFragment = requestContext.editorFragment;
                baseEditorFragment.getClass();
                GestureState gestureState = new GestureState(baseEditorFragment, ms, s1);
                baseEditorFragment.backgroundWorker.submit(gestureState);
            } catch (JSONException exception) {
                // Events that cannot be serialized are dropped.
            }
        }
    }

    @Override
    public final void else_(String s, int i, long l) {
        zzj adTracker = (zzj) state;
        // Passes the code, the milliseconds elapsed since l, and the string to the tracker.
        adTracker.protected_.new_(i, System.currentTimeMillis() - l, null, null, s);
    }

    /**
     * Marks the session for restart when it has expired at the current time. The session is
     * started at once only if the process is in the foreground.
     */
    public final void checkForegroundSession() {
        ((DelayedTaskService) state).clearCache();
        BidiProtectedCache store = ((DelayedTaskService) state).getProtectedCache();
        ((ClockSource) ((DelayedTaskService) state).getAppMeasurement()).getClass();
        if (store.isSessionExpired(System.currentTimeMillis())) {
            ((DelayedTaskService) state).getProtectedCache().startNewSession
                    .setValue(true);
            android.app.ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new android.app.ActivityManager.RunningAppProcessInfo();
            android.app.ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // An importance of 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. In any other
            // state startNewSession stays true, so a later updateSession call starts the session
            // instead.
            if (runningAppProcessInfo.importance != 100) {
                return;
            }
            ((DelayedTaskService) state).getServiceBridge().verboseLimiter.log("Detected application was in foreground");
            ((ClockSource) ((DelayedTaskService) state).getAppMeasurement()).getClass();
            startSession(System.currentTimeMillis());
        }
    }

    /**
     * Records l as the last active time and starts a session when one is pending. A session is
     * pending if it has just expired at l or was already flagged, for example by
     * checkForegroundSession.
     */
    public final void updateSession(boolean foreground, long l) {
        ((DelayedTaskService) state).clearCache();
        ((DelayedTaskService) state).checkInitialized();
        // Expiry is checked against l before lastActiveTime is overwritten below. Doing it the
        // other way round would measure the gap from l to itself.
        if (((DelayedTaskService) state).getProtectedCache().isSessionExpired(l)) {
            ((DelayedTaskService) state).getProtectedCache().startNewSession.setValue(true);
            ((DelayedTaskService) state).getExecutor2().reset();
        }
        ((DelayedTaskService) state).getProtectedCache().lastActiveTime.if_(l);
        if (((DelayedTaskService) state).getProtectedCache().startNewSession.getValue()) {
            startSession(l);
        }
    }

    /**
     * Starts a session only when measurement is allowed; otherwise nothing is written and
     * startNewSession keeps its value.
     */
    public final void startSession(long j) {
        ((DelayedTaskService) state).clearCache();
        MeasurementManager manager = (MeasurementManager) ((DelayedTaskService) state).pool;
        if (manager.isMeasurementAllowed()) {
            BidiProtectedCache store = ((DelayedTaskService) state).getProtectedCache();
            store.lastActiveTime.if_(j);
            ((ClockSource) ((DelayedTaskService) state).getAppMeasurement()).getClass();
            // Elapsed realtime is only written to the verbose log. The session id and stored times
            // come from j.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Logger2 logger = ((DelayedTaskService) state).getServiceBridge();
            Long l = elapsedRealtime;
            logger.verboseLimiter.logValue(l, "Session started, time");
            // The session id is j in whole seconds. For example, j = 5250 gives 5.
            Long sessionId = j / 1000;
            ((DelayedTaskService) state).getDatabase().setUserProperty("auto", "_sid", sessionId, j);
            long sessionIdValue = sessionId;
            ((DelayedTaskService) state).getProtectedCache().sessionId.if_(sessionIdValue);
            ((DelayedTaskService) state).getProtectedCache().startNewSession.setValue(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            ((DelayedTaskService) state).getDatabase().logEvent(j, bundle, "auto", "_s");
            String str2 = ((DelayedTaskService) state).getProtectedCache().sessionReferrer.get();
            // The "_ssr" event is logged only when a session referrer is stored, carrying it under
            // "_ffr".
            if (!TextUtils.isEmpty(str2)) {
                Bundle bundle2 = Helpers.createBundle("_ffr", str2);
                ((DelayedTaskService) state).getDatabase().logEvent(j, bundle2, "auto", "_ssr");
            }
        }
    }

    @Override
    public final Object apply2(Task2 task) {
        switch (kind) {
            // Changes only tasks that failed without being canceled and whose exception is a
            // FailureResult. Successful tasks, canceled tasks, other exceptions and unlisted
            // status codes are returned unchanged.
            case 4:
                ResultListener resultListener = (ResultListener) state;
                if (!task.isSuccessful()
                        && !((TaskImpl) task).canceled) {
                    Exception exception = task.getException();
                    if ((exception instanceof FailureResult)) {
                        int i = ((FailureResult) exception).status.statusCode;
                        // Status 43000 becomes a failed task with the internal-error message.
                        // Status 15 becomes a failed task with the timeout message.
                        if (i == 43000) {
                            Exception e2 =
                                    new Exception(
                                            "Failed to get app set ID due to an internal error. Please try again later.");
                            task = TextPrefs.forException(e2);
                        } else if (i == 43001
                                || i == 43002
                                || i == 43003
                                || i == 17) {
                            // For these four codes the request is made again through the fallback
                            // client, and its task replaces the failed one.
                            task =
                                    resultListener.fallbackClient.getAppSetIdInfo();
                        } else if (i == 15) {
                            Exception e4 = new Exception(
                                            "The operation to get app set ID timed out. Please try again later.");
                            task = TextPrefs.forException(e4);
                        }
                    }
                }
                return task;
            case 13:

                // Returns a completed task holding a snapshot copy of the collection, so later
                // changes to state do not alter the result. Kinds other than 4 and 13 return null.
                ArrayList arrayList = new ArrayList<>();
                arrayList.addAll((Collection) state);

                return TextPrefs.forResult(arrayList);
        }
        return null;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        switch (kind) {
            case 14:
                {
                    AppBarLayout appBarLayout = (AppBarLayout) this.state;
                    appBarLayout.getClass();
                    WeakHashMap animators = ViewCompat.viewMap;
                    WindowInsets newInsets;
                    // Insets are kept only when the bar fits system windows; otherwise null is
                    // stored. Drawing, and a new layout pass, follow only when the stored value
                    // actually changes.
                    if (appBarLayout.getFitsSystemWindows()) {
                        newInsets = insets;
                    } else {
                        newInsets = null;
                    }
                    if (!Objects.equals(appBarLayout.interface_, newInsets)) {
                        appBarLayout.interface_ = newInsets;
                        // Drawing stays enabled only while i is set and there is a positive top
                        // inset.
                        appBarLayout.setWillNotDraw(!(appBarLayout.i != null && appBarLayout.getTopInset() > 0));
                        appBarLayout.requestLayout();
                    }
                    // The insets are returned unchanged, so child views still receive them.
                    return insets;
                }
            default:
                {
                    SheetDialog dialog = (SheetDialog) this.state;
                    EdgeToEdgeCallback callback = dialog.edgeToEdgeCallback;
                    // The callback built for the previous insets is removed from the behaviour's
                    // list first. Otherwise every insets pass would leave another callback
                    // registered.
                    if (callback != null) {
                        dialog.behavior.j.remove(callback);
                    }
                    SheetDialog dialog1 = (SheetDialog) this.state;
                    dialog1.edgeToEdgeCallback = new EdgeToEdgeCallback(dialog1.bottomSheet, insets);
                    SheetDialog dialog2 = (SheetDialog) this.state;
                    dialog2.edgeToEdgeCallback.setWindow(dialog2.getWindow());
                    SheetDialog dialog3 = (SheetDialog) this.state;
                    BottomSheetBehavior behavior = dialog3.behavior;
                    EdgeToEdgeCallback callback1 = dialog3.edgeToEdgeCallback;
                    ArrayList callbacks = behavior.j;
                    // The contains check keeps the new callback from being added twice.
                    if (!callbacks.contains(callback1)) {
                        callbacks.add(callback1);
                    }
                    return insets;
                }
        }
    }

    @Override
    public final void setDelegate(BreadcrumbHandler delegate) {
        this.state = delegate;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Maps a numeric source code to a ParentLayout and stores it under key. Both -20 and 0 map to
     * API, and any unlisted code maps to UNSET; for example, 15 stores UNSET.
     */
    public final void setEnumFromCode(ConsentType key, int i) {
        ParentLayout value;
        if (i == -30) {
            value = ParentLayout.TCF;
        } else if (i != -20) {
            if (i == -10) {
                value = ParentLayout.MANIFEST;
            } else if (i == 0) {
                value = ParentLayout.API;
            } else if (i != 30) {
                value = ParentLayout.UNSET;
            } else {
                value = ParentLayout.INITIALIZATION;
            }
        } else {
            value = ParentLayout.API;
        }
        putEnumEntry(key, value);
    }

    @Override
    public final BarcodeMatrix encode(String contents, int format, int barcodeWidthInPixels, int barcodeHeightInPixels, Map map) {
        // Only format 15 is accepted; any other format throws with its name from
        // zldwvpjfgffckvd.finally_. The contents get a leading "0" and are handed to the writer as
        // format 8. For example, "12345" becomes "012345".
        if (format != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(zldwvpjfgffckvd.finally_(format)));
        }
        return ((BarcodeWriter) this.state).encode("0".concat(String.valueOf(contents)), 8, barcodeWidthInPixels, barcodeHeightInPixels, map);

    }

    /**
     * Synchronized on this, like clearPrefs, so the empty check and a clear do not interleave.
     */
    public final synchronized boolean isPrefsEmpty() {
        return ((SharedPreferences) state).getAll().isEmpty();
    }

    public final void writeFixed64(int i, long j) {
        ((xkkkatwurcjlvdq_2) this.state).import_(i, j);
    }

    /**
     * Calls switch_ with the field number and 0, then writes one byte: 1 for true, 0 for false.
     */
    public final void writeBool(int i, boolean z) {
        xkkkatwurcjlvdq_2 output = (xkkkatwurcjlvdq_2) this.state;
        output.switch_(i, 0);
        output.for_((byte) (z ? 1 : 0));
    }

    public final int getSerializedSize() {
        switch (kind) {
            case 5:
                // Kind 5 reports a fixed size of 1; other kinds ask the lyzkgbbxmcdwzid_2 held in
                // state.
                return 1;
            default:
                return ((lyzkgbbxmcdwzid_2) this.state).native_();
        }
    }

    /**
     * Builds kind 5 around a writer and rejects a null one with NullPointerException("output").
     */
    public AppIdHolder(xkkkatwurcjlvdq_2 output) {
        this.kind=5;
        Charset charset = qzenjcqxqzxeszp_2.do_;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.state = output;

        // Registers this holder as the writer's new_ back reference. writeMessageWithSize and
        // writeGroup hand new_ to the schema, so nested messages are written back through this
        // object.
        output.new_ = this;
    }

    public final void writeEnumField(int i, int i2) {
        ((xkkkatwurcjlvdq_2) this.state).try_(i, i2);
    }


    /**
     * Calls switch_ with 2, then static_ with the size the message computes for this schema, then
     * lets the schema write the body. The size must be written before the body.
     */
    public final void writeMessageWithSize(int i, eltaufobkbahgas_2 schema, Object obj) {
        xkkkatwurcjlvdq_2 output = (xkkkatwurcjlvdq_2) this.state;
        int i2 = i;
        dnkeckqoipvenfs_2 message = (dnkeckqoipvenfs_2) obj;
        output.switch_(i2, 2);
        output.static_(((sykpnllmhuqpnir_2) message).do_(schema));
        schema.for_(message, output.new_);

    }

    /**
     * Brackets the body between switch_ calls with 3 and 4 on the same field number, and writes no
     * size.
     */
    public final void writeGroup(int i, eltaufobkbahgas_2 schema, Object obj) {
        xkkkatwurcjlvdq_2 output = (xkkkatwurcjlvdq_2) this.state;
        int i2 = i;
        dnkeckqoipvenfs_2 message = (dnkeckqoipvenfs_2) obj;
        output.switch_(i2, 3);
        schema.for_(message, output.new_);

        output.switch_(i2, 4);
    }

    @Override
    public final void for_(int i, long j) {
        // Kind 1 reports the milliseconds elapsed since j to the ad tracker; every other kind
        // passes j to the writer's case_.
        switch (kind) {
            case 1:

                zzj adTracker = (zzj) state;
                adTracker.protected_.for_(i, System.currentTimeMillis() - j);
                break;
            default:
                ((xkkkatwurcjlvdq_2) this.state).case_(i, j);
        }
    }

    public final void writeDouble(int i, double d) {
        xkkkatwurcjlvdq_2 output = (xkkkatwurcjlvdq_2) this.state;
        output.getClass();
        // Written as 64 raw bits through the same case_ call as writeFixed64Tag, so a NaN payload
        // is kept unchanged.
        output.case_(i, Double.doubleToRawLongBits(d));
    }

    public final void writeFloat(int i, float f) {
        xkkkatwurcjlvdq_2 output = (xkkkatwurcjlvdq_2) this.state;
        output.getClass();
        // Raw bits keep a NaN payload unchanged. The 32 bits go through the same writer call as
        // writeFixed32Field.
        output.while_(i, Float.floatToRawIntBits(f));
    }

    public final void writeFixed32Field(int i, int i2) {
        ((xkkkatwurcjlvdq_2) this.state).while_(i, i2);
    }


    public final void writeEnum(int i, int i2) {
        ((xkkkatwurcjlvdq_2) this.state).try_(i, i2);
    }

    public final void writeUInt32(int i, int i2) {
        ((xkkkatwurcjlvdq_2) this.state).extends_(i, i2);
    }

    public final void writeSFixed32(int i, int i2) {
        ((xkkkatwurcjlvdq_2) this.state).while_(i, i2);
    }

    public final void writeSInt32(int i, int i2) {
        ((xkkkatwurcjlvdq_2) this.state).extends_(i, i2 >> 31 ^ i2 << 1);
    }

    public final void writeInt64(int i, long j) {
        ((xkkkatwurcjlvdq_2) this.state).import_(i, j);
    }

    public final void writeSInt64(int i, long j) {
        ((xkkkatwurcjlvdq_2) this.state).import_(i, j >> 63 ^ j << 1);
    }

    public final void writeEndGroup(int i) {
        ((xkkkatwurcjlvdq_2) this.state).switch_(i, 4);
    }

    /**
     * Calls switch_ with 2 and then passes the bytes value to goto_.
     */
    public final void writeMessage(int i, lyzkgbbxmcdwzid_2 bytes) {
        xkkkatwurcjlvdq_2 output = (xkkkatwurcjlvdq_2) this.state;
        int i2 = i;
        lyzkgbbxmcdwzid_2 value = bytes;
        output.switch_(i2, 2);
        output.goto_(value);

    }


    public final void writeFixed64Tag(int i, long j) {
        ((xkkkatwurcjlvdq_2) this.state).case_(i, j);
    }

    /**
     * Produces an object with "name" set to str and "parameters" holding every bundle entry as a
     * plain value. For example, a bundle {a=1} named "x" gives name "x" and parameters {"a":1}.
     * JSONObject.put throws JSONException for a NaN or infinite number.
     */
    public static String toEventJson(Bundle bundle, String str) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        Iterator iterator = bundle.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            parameters.put(key, bundle.get(key));
        }
        event.put("name", str);
        event.put("parameters", parameters);
        return event.toString();
    }

    public AppIdHolder(Context context) {
        this.kind = 24;
        // State is the app ID preferences file opened in private mode. It must be set before
        // isPrefsEmpty or clearPrefs is called below.
        this.state = context.getSharedPreferences("com.google.android.gms.appid", 0);
        Object obj = ContextHelper.lock;
        File noBackupDir = ContextHelper.getNoBackupFilesDir(context);
        // The marker lives in the no-backup directory. A missing marker next to non-empty
        // preferences means the preferences were restored from a backup and not written on this
        // install, so they are cleared.
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // The preferences are checked only when this call actually created the marker.
                // Later constructions find the file already there and keep the stored state.
                if (file.createNewFile() && !isPrefsEmpty()) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearPrefs();
                }
            } catch (IOException e) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.getMessage();
                }
            }
        }
    }

    public AppIdHolder(EnumMap enumMap) {

        // Copies the given entries into a fresh EnumMap, so later changes to the caller's map do
        // not reach this instance.
        this.kind=7;
        EnumMap enumMap2 = new EnumMap<>(ConsentType.class);
        state = enumMap2;
        enumMap2.putAll(enumMap);
    }

    public AppIdHolder(ClientMarker marker) {
        this.kind = 8;
        // Rejects a null marker before it is stored.
        Preconditions.checkNotNull(marker);
        this.state = marker;
    }

    public AppIdHolder(int kind) {
        this.kind = kind;
        // Kinds 20, 25 and 26 get null, a CountDownLatch(1) and BarcodeWriter(0) respectively.
        // Every other kind gets an empty ConsentType map.
        if (kind != 20) {
            if (kind != 25) {
                if (kind != 26) {
                    state = new EnumMap<>(ConsentType.class);
                    return;
                }
                state = new BarcodeWriter(0);
                return;
            }
            state = new CountDownLatch(1);
            return;
        }
    }

    public AppIdHolder(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 7:
                // Encodes a "1" followed by one code character per consent type, in declaration
                // order. Types without an entry use UNSET's code, so an empty map gives "1" plus
                // UNSET's code repeated for every type.
                StringBuilder sb = new StringBuilder("1");
                ConsentType[] values =
                        ConsentType.values();
                int length = values.length;
                int i = 0;
                while (i < length) {
                    ConsentType type = values[i];
                    ParentLayout source = (ParentLayout) ((EnumMap) state).get(type);
                    if (source == null) {
                        source = ParentLayout.UNSET;
                    }
                    sb.append(source.code);
                    i++;
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    // Format: a leading '1' followed by one source code character per consent type.
    public static AppIdHolder fromEncodedString(String str) {
        EnumMap enumMap = new EnumMap<>(ConsentType.class);
        // A string that is too short or does not start with '1' yields an instance whose map is
        // empty.
        if (str.length() < ConsentType.values().length
                || str.charAt(0) != '1') {
            return new AppIdHolder(7);
        }
        int i = 1;
        for (ConsentType type : ConsentType.values()) {
            // Character i is decoded for the i-th consent type, after the leading '1'. A character
            // that matches no ParentLayout code becomes UNSET.
            char charAt = str.charAt(i);
            ParentLayout[] parentLayoutArr = ParentLayout.values();
            int length = parentLayoutArr.length;
            ParentLayout source = ParentLayout.UNSET;
            int i2 = 0;
            while (true) {
                if (i2 < length) {
                    ParentLayout candidate = parentLayoutArr[i2];
                    if (candidate.code == charAt) {
                        source = candidate;
                        break;
                    }
                    i2++;
                } else {
                    break;
                }
            }
            enumMap.put(type, source);
            i++;
        }
        return new AppIdHolder(enumMap);
    }

    /**
     * commit writes synchronously, so the preferences are already empty when this returns.
     */
    public final synchronized void clearPrefs() {
        ((SharedPreferences) state).edit().clear().commit();
    }

    public final void putEnumEntry(ConsentType key, ParentLayout value) {
        ((EnumMap) state).put(key, value);
    }

    public final void handleActivityResult(ActivityResult result) {
        switch (kind) {
            // Only RESULT_OK finishes the activity, passing RESULT_OK and an empty intent back to
            // its caller. Other result codes leave it open.
            case 28:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent resultIntent = new Intent();

                    ((EditorActivity)state).setResult(Activity.RESULT_OK,resultIntent);
                    ((EditorActivity)state).finish();
                }
                return;
            default:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent resultIntent = new Intent();

                    ((ImageSelectionActivity) state).setResult(Activity.RESULT_OK,resultIntent);
                    ((ImageSelectionActivity) state).finish();

                }
                return;
        }
    }

    @Override
    public final void onValueChanged(float f) {

        // The rating is rounded first, so for example 4.5 gives 5 and 0.4 gives 0. Values outside
        // 1 to 5 match no case and change nothing.
        switch (Math.round(f)) {
            case 1:
                ((DashboardActivity)state).titleView.setVisibility(View.VISIBLE);
                ((DashboardActivity)state).ratingTitleView.setText(((DashboardActivity) state).getResources().getString(R.string.please_give_us_some_feedback));
                ((DashboardActivity) state).titleView.setText(((DashboardActivity) state).getResources().getString(R.string.oh_no));
                ((DashboardActivity) state).starEmojiView.setImageDrawable(((DashboardActivity) state).getResources().getDrawable(R.drawable.ic_emoji_1));

                break;
            case 2:
                ((DashboardActivity)state).titleView.setVisibility(View.VISIBLE);
                ((DashboardActivity)state).ratingTitleView.setText(((DashboardActivity) state).getResources().getString(R.string.please_give_us_some_feedback));
                ((DashboardActivity) state).titleView.setText(((DashboardActivity) state).getResources().getString(R.string.oh_no));
                ((DashboardActivity) state).starEmojiView.setImageDrawable(((DashboardActivity) state).getResources().getDrawable(R.drawable.ic_emoji_2));

                break;
            case 3:
                ((DashboardActivity)state).titleView.setVisibility(View.VISIBLE);
                ((DashboardActivity)state).ratingTitleView.setText(((DashboardActivity) state).getResources().getString(R.string.please_give_us_some_feedback));
                ((DashboardActivity) state).titleView.setText(((DashboardActivity) state).getResources().getString(R.string.oh_no));
                ((DashboardActivity) state).starEmojiView.setImageDrawable(((DashboardActivity) state).getResources().getDrawable(R.drawable.ic_emoji_3));

                break;
            // Ratings 4 and 5 switch to the thank-you texts, while 1 to 3 show the feedback
            // request. Only 5 then calls rateApp.
            case 4:
                ((DashboardActivity)state).titleView.setVisibility(View.VISIBLE);
                ((DashboardActivity)state).ratingTitleView.setText(((DashboardActivity) state).getResources().getString(R.string.thanks_for_yoyr_feedback));
                ((DashboardActivity) state).titleView.setText(((DashboardActivity) state).getResources().getString(R.string.we_like_you_too));
                ((DashboardActivity) state).starEmojiView.setImageDrawable(((DashboardActivity) state).getResources().getDrawable(R.drawable.ic_emoji_4));
                break;
            case 5:
                ((DashboardActivity)state).titleView.setVisibility(View.VISIBLE);
                ((DashboardActivity)state).ratingTitleView.setText(((DashboardActivity) state).getResources().getString(R.string.thanks_for_yoyr_feedback));
                ((DashboardActivity) state).titleView.setText(((DashboardActivity) state).getResources().getString(R.string.we_like_you_too));
                ((DashboardActivity) state).starEmojiView.setImageDrawable(((DashboardActivity) state).getResources().getDrawable(R.drawable.ic_emoji_5));
                DashboardActivity.rateApp((DashboardActivity) state);

                break;
        }
    }
}
