/*
 * Serves many unrelated callback and helper roles from one class: a constructor picks a numeric
 * kind and a payload, and each method casts the payload to the type it needs. The methods fall
 * into groups. They read notification fields from a Bundle, falling back between short and long
 * key prefixes and resolving localized strings. They release a one-shot latch when a task
 * succeeds, fails or is canceled. They blur or sharpen bitmaps with RenderScript, encode objects
 * to JSON and pick a rate limiter for log messages. They also forward connection, activity,
 * ad-signal and query results to the payload. The only state is kind and payload, so calling a
 * method meant for another kind fails with a cast or null-pointer exception.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.ScriptIntrinsicConvolve3x3;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaj;
import com.google.android.gms.ads.nonagon.signalgeneration.zzp;
import com.google.android.gms.internal.ads.dmpadnlwqylyesl;
import com.google.android.gms.internal.ads.huihxbyngegzdfq;
import com.google.android.gms.internal.ads.isdbydoagclmcoj_2;
import com.google.android.gms.internal.ads.jiunbuphlmwdvhd;
import com.google.android.gms.internal.ads.ssrqilrjmudrlei;
import com.google.android.gms.internal.ads.xaxcamphiyduuvq_2;
import com.google.android.gms.internal.measurement.hxegbpqclxwplvn_2;
import com.google.android.gms.internal.measurement.irfewfsiiijwwhh_2;
import com.google.android.gms.internal.measurement.lfabjcgpjlgnvxv_2;
import com.google.android.gms.internal.measurement.tchzedduuadnujs_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.components.ComponentDiscoveryService;

import app.crash.BaseEditorFragment;
import app.crash.TaskUtils;
import app.crash.UncaughtExceptionTask;

import analytics.events.EventForwarder;

import app.analytics.AnalyticsBridge;
import app.analytics.AnalyticsBridgeImpl;
import app.button.style.ButtonStyleMarker;
import app.callbacks.CallbackMarker;
import app.cert.ConnectionResult;
import app.collection.ExposureMap;
import app.connect.ConnectionClient;
import app.connect.ResultListener;
import app.connection.CallbackRegistrar;
import app.crop.handler.RateLimiter;
import app.di.ProviderFactory;
import app.encoders.JsonEncoderConfig;
import app.encoders.JsonEncoderContext;
import app.measurement.ConsentState;
import app.measurement.EventCache;
import app.measurement.LogLevel;
import app.measurement.Logger2;
import app.measurement.ResultCallback;
import app.measurement.ResultSwitchMaps;
import app.measurement.ScreenManager;
import app.provider.ValueSupplier;
import app.settings.SettingsProvider;
import app.tasks.OnCanceledListener;
import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;
import app.tasks.TaskImpl;
import compat.ViewCompat;

import compat.platform.ViewPredicate;

import insta.filter.instafilter.activities.ImageSelectionActivity;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Multi-purpose callback whose role is selected by {@link #kind}; the type of {@link #payload} depends on it.
 */
public final class AppTaskHandler implements ProviderFactory, xaxcamphiyduuvq_2, huihxbyngegzdfq, ResultListener, app.connect.ResultCallback, ResultCallback, OnSuccessListener, OnFailureListener, OnCanceledListener, ViewPredicate, ButtonStyleMarker, CallbackMarker, androidx.activity.result.ActivityResultCallback<Object> {
    /**
     * Kind values set by the shown constructors and factory: 10 from ofChar, 13 latch, 15 toggle
     * group, 17 swipe behavior, 18 default, 23 bundle, 25 field and 27 RenderScript; other values
     * come only through the int constructors.
     */
    public int kind;
    /**
     * Cast without checks by every instance method, so its runtime type must match what the
     * caller's method expects.
     */
    public Object payload;

    public AppTaskHandler() {
        // The no-argument form stores a class object as the payload, under kind 18.
        this(18, ComponentDiscoveryService.class);
    }

    public AppTaskHandler(int i) {
        this.kind = i;
        this.payload = null;
    }

    public AppTaskHandler(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * The argument is ignored. The latch starts at one, so the first success, failure or cancel
     * callback releases every waiter, and later countdowns change nothing.
     */
    public AppTaskHandler(Object obj) {
        this.kind = 13;
        this.payload = new CountDownLatch(1);
    }

    public AppTaskHandler(Bundle bundle) {
        this.kind = 23;
        // Copies the bundle, so later changes to the caller's bundle do not affect lookups here,
        // and filterBundle never alters the caller's data.
        this.payload = new Bundle(bundle);
    }

    public AppTaskHandler(Activity activity) {
        this.kind = 27;
        // The RenderScript context is created once here and shared by every blur and sharpen call;
        // neither method destroys it.
        this.payload = RenderScript.create(activity);
    }

    public AppTaskHandler(Field field) {
        this.kind = 25;
        Objects.requireNonNull(field);
        this.payload = field;
    }

    public AppTaskHandler(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 17;
        swipeDismissBehavior.getClass();
        // Each value is clamped to the range 0 to 1 before it is assigned; the behavior object is
        // not stored as the payload.
        swipeDismissBehavior.case_ = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.else_ = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.new_ = 0;
    }

    public AppTaskHandler(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(15, materialButtonToggleGroup);
    }

    /**
     * A string of exactly one character is mapped through ConsentState.fromChar. Null, empty or
     * longer strings, such as "ab", give LogLevel.UNINITIALIZED. Either way the result becomes the
     * payload of a kind 10 handler.
     */
    public static AppTaskHandler ofChar(String str) {
        LogLevel logLevel;
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            logLevel = LogLevel.UNINITIALIZED;
        } else {
            logLevel = ConsentState.fromChar(str.charAt(0));
        }
        return new AppTaskHandler(10, logLevel);
    }

    /**
     * Checks the flag under both spellings, "gcm.n.e" and "gcm.notification.e"; only the exact
     * value "1" counts, so "true" returns false.
     */
    public static boolean isNotificationFlagSet(Bundle bundle) {
        if ("1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))) {
            return true;
        }
        return false;
    }

    public static void stripNotificationPrefix(String str) {
        if (str.startsWith("gcm.n.")) {
            str.substring(6);
        }
    }

    /**
     * Adding the same forwarder twice is a no-op, because equality is checked against the first
     * element of each stored pair while the list's lock is held.
     */
    public final void addListener(EventForwarder eventForwarder) {
        lfabjcgpjlgnvxv_2 measurement = (lfabjcgpjlgnvxv_2) this.payload;
        measurement.getClass();
        irfewfsiiijwwhh_2 wrapper;
        synchronized (measurement.try_) {
            for (int i = 0; i < measurement.try_.size(); i++) {
                if (eventForwarder.equals(((Pair) measurement.try_.get(i)).first)) {
                    return;
                }
            }
            // The wrapper is created and recorded inside the lock, so a concurrent call with the
            // same forwarder sees the pair and returns early.
            wrapper = new irfewfsiiijwwhh_2(eventForwarder);
            measurement.try_.add(new Pair(eventForwarder, wrapper));
        }
        // Remote registration happens outside the lock, so a slow or failing service call never
        // blocks other callers that touch the listener list.
        if (measurement.this_ != null) {
            try {
                measurement.this_.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
            }
        }
        // Registration failed or no service yet: defer it
        measurement.case_(new hxegbpqclxwplvn_2(measurement, wrapper, 1));
    }

    @Override
    public final boolean test(View view) {
        if (!((SwipeDismissBehavior) this.payload).switch_(view)) {
            return false;
        }
        WeakHashMap weakHashMap = ViewCompat.viewMap;
        // A layout direction of 1 means right-to-left.
        boolean z = view.getLayoutDirection() == 1;
        int i = ((SwipeDismissBehavior) this.payload).new_;
        // The view moves left by its width when the stored direction is 0 in right-to-left layout,
        // or 1 in left-to-right layout. Every other case moves it right. For example, a 200-pixel
        // view with direction 0 in left-to-right layout is offset by +200.
        view.offsetLeftAndRight((i != 0 || !z) && (i != 1 || z) ? view.getWidth() : -view.getWidth());
        view.setAlpha(0.0f);
        ((SwipeDismissBehavior) this.payload).getClass();
        return true;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 25:
                // Only the field kind gives a custom text, the field's own description; every
                // other kind uses the default object text.
                return ((Field) this.payload).toString();
            default:
                return super.toString();
        }
    }

    /**
     * True for "1" or any case of "true", such as "TRUE"; a missing key gives null, which
     * parseBoolean treats as false.
     */
    public final boolean getBoolean(String str) {
        String stringValue = getStringValue(str);
        if (!"1".equals(stringValue) && !Boolean.parseBoolean(stringValue)) {
            return false;
        }
        return true;
    }

    /**
     * Returns null for a missing or empty value and for text that is not an integer, such as
     * "12a"; callers cannot tell these cases apart.
     */
    public final Integer getInteger(String str) {
        String stringValue = getStringValue(str);
        if (!TextUtils.isEmpty(stringValue)) {
            try {
                return Integer.valueOf(Integer.parseInt(stringValue));
            } catch (NumberFormatException unused) {
                stripNotificationPrefix(str);
            }
        }
        return null;
    }

    /**
     * A literal value under the key wins. Otherwise the key plus "_loc_key" names a string
     * resource in package str, formatted with the optional key plus "_loc_args" JSON array. For
     * "gcm.n.body", the lookups are "gcm.n.body_loc_key" and "gcm.n.body_loc_args", each also
     * tried in the "gcm.notification." form.
     */
    public final String getLocalizedBody(Resources resources, String str, String str2) {
        String str3;
        String stringValue = getStringValue(str2);
        if (TextUtils.isEmpty(stringValue)) {
            String stringValue2 = getStringValue(str2.concat("_loc_key"));
            if (TextUtils.isEmpty(stringValue2)) {
                return null;
            }
            Resources resources2 = resources;
            int identifier = resources2.getIdentifier(stringValue2, "string", str);
            // getIdentifier returns 0 when no string resource with that name exists in the given
            // package, so nothing can be resolved.
            if (identifier == 0) {
                stripNotificationPrefix(str2.concat("_loc_key"));
                return null;
            }
            JSONArray jsonArray = getJsonArray(str2.concat("_loc_args"));
            String[] strArr = null;
            if (jsonArray != null) {
                int length = jsonArray.length();
                strArr = new String[length];
                for (int i = 0; i < length; i++) {
                    // optString turns every element, numbers included, into text, so the format
                    // arguments are always strings.
                    strArr[i] = jsonArray.optString(i);
                }
            }
            String[] strArr2 = strArr;
            if (strArr2 == null) {
                str3 = resources2.getString(identifier);
            } else {
                // Too few arguments for the format's placeholders throws
                // MissingFormatArgumentException, which makes the whole lookup return null instead
                // of partly formatted text.
                try {
                    str3 = resources2.getString(identifier, (Object[]) strArr2);
                } catch (MissingFormatArgumentException e) {
                    stripNotificationPrefix(str2);
                    Arrays.toString(strArr2);
                    return null;
                }
            }
            return str3;
        }
        return stringValue;
    }

    /**
     * Level 0 is rejected with a NullPointerException. Other levels index the switch map at i - 1,
     * and its results 1 to 4 select the debug, error, warn or verbose limiters; any other result
     * falls to the info limiter.
     */
    public final void logAtLevel(int i, String str, List list, boolean z, boolean z2) {
        RateLimiter rateLimiter;
        if (i == 0) {
            throw new NullPointerException();
        }
        switch (ResultSwitchMaps.reorderedFiveValueMap[i - 1]) {
            case 1:
                rateLimiter = ((EventCache) this.payload).getServiceBridge().debugLimiter;
                break;
            case 2:
                Logger2 errorLogger = ((EventCache) this.payload).getServiceBridge();
                // For error and warn, z picks the tagged limiter first; otherwise z2 picks the
                // plain limiter over the timed one.
                if (!z) {
                    if (z2) {
                        rateLimiter = errorLogger.errorLimiter;
                        break;
                    } else {
                        rateLimiter = errorLogger.errorTimedLimiter;
                        break;
                    }
                } else {
                    rateLimiter = errorLogger.errorTaggedLimiter;
                    break;
                }
            case 3:
                Logger2 warnLogger = ((EventCache) this.payload).getServiceBridge();
                if (!z) {
                    if (z2) {
                        rateLimiter = warnLogger.warnLimiter;
                        break;
                    } else {
                        rateLimiter = warnLogger.warnTimedLimiter;
                        break;
                    }
                } else {
                    rateLimiter = warnLogger.warnTaggedLimiter;
                    break;
                }
            case 4:
                rateLimiter = ((EventCache) this.payload).getServiceBridge().verboseLimiter;
                break;
            default:
                rateLimiter = ((EventCache) this.payload).getServiceBridge().infoLimiter;
                break;
        }
        // At most three arguments are passed on. An empty list, or one with four or more items,
        // logs only the message and drops every argument.
        int size = list.size();
        if (size == 1) {
            rateLimiter.logWithArg(list.get(0), str);
        } else if (size == 2) {
            rateLimiter.logWithArgs(list.get(0), str, list.get(1));
        } else if (size != 3) {
            rateLimiter.log(str);
        } else {
            rateLimiter.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
        }
    }

    @Override
    public final void forwardToAnalytics(Bundle bundle) {
        ((AnalyticsBridgeImpl) ((AnalyticsBridge) this.payload)).logEvent(bundle, "clx", "_ae");
    }

    /**
     * Any IOException is swallowed, so the result may be partial, or empty if nothing was written.
     */
    public final String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(obj, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    public final void writeJson(Object obj, Writer writer) throws IOException {
        JsonEncoderConfig config = (JsonEncoderConfig) this.payload;
        // A new encoding context is built on each call from the payload's encoder tables, so calls
        // do not share writer state.
        JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        context.add(obj);
        // finish must run before flush so that any structure still open is written out before
        // buffered text reaches the writer.
        context.finish();
        context.jsonWriter.flush();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.payload).countDown();
    }

    public final Bitmap blurBitmap(Bitmap bitmap, float f) {
        // The output has the input's size and pixel config; the input bitmap is left unchanged.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        RenderScript renderScript = (RenderScript) this.payload;
        // U8_4 expects four 8-bit channels per pixel, which matches ARGB_8888 bitmaps.
        ScriptIntrinsicBlur create = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation createFromBitmap = Allocation.createFromBitmap((RenderScript) this.payload, bitmap);
        Allocation createFromBitmap2 = Allocation.createFromBitmap((RenderScript) this.payload, createBitmap);
        // ScriptIntrinsicBlur accepts radii above 0 up to 25 and throws for values outside that
        // range.
        create.setRadius(f);
        create.setInput(createFromBitmap);
        create.forEach(createFromBitmap2);
        createFromBitmap2.copyTo(createBitmap);
        // The script and both allocations are freed after the copy; the shared RenderScript
        // context stays alive for later calls.
        create.destroy();
        createFromBitmap.destroy();
        createFromBitmap2.destroy();
        return createBitmap;
    }

    public final Bitmap sharpenBitmap(Bitmap bitmap, float f) {
        float f2 = -f;
        // The kernel's weights always sum to 1, since eight times -f plus 8f + 1 equals 1, so flat
        // areas keep their brightness. With f = 0.5 the neighbours weigh -0.5 and the centre 5.0;
        // f = 0 gives the identity.
        float[] fArr = {f2, f2, f2, f2, (8.0f * f) + 1.0f, f2, f2, f2, f2};
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        RenderScript renderScript = (RenderScript) this.payload;
        ScriptIntrinsicConvolve3x3 create = ScriptIntrinsicConvolve3x3.create(renderScript, Element.U8_4(renderScript));
        Allocation createFromBitmap = Allocation.createFromBitmap((RenderScript) this.payload, bitmap);
        Allocation createFromBitmap2 = Allocation.createFromBitmap((RenderScript) this.payload, createBitmap);
        create.setCoefficients(fArr);
        create.setInput(createFromBitmap);
        create.forEach(createFromBitmap2);
        createFromBitmap2.copyTo(createBitmap);
        create.destroy();
        createFromBitmap.destroy();
        createFromBitmap2.destroy();
        return createBitmap;
    }

    @Override
    public final Object get() {
        // Acts as an injected provider of the context's package name, fetched on each call, and
        // refuses to return null.
        ValueSupplier valueSupplier = (ValueSupplier) this.payload;
        String packageName = ((Context) valueSupplier.get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public final void onResult2(ConnectionResult connectionResult) {
        // Status 0 is treated as success and goes straight to requesting the remote service with
        // the client's scopes. Any other status goes to the failure callback, or is dropped if
        // none is set.
        if (connectionResult.statusCode == 0) {
            ConnectionClient connectionClient = (ConnectionClient) this.payload;
            connectionClient.getRemoteService(null, connectionClient.getScopes());
            return;
        }
        app.connect.ResultCallback resultCallback = ((ConnectionClient) this.payload).resultCallback;
        if (resultCallback != null) {
            resultCallback.onConnectionFailed(connectionResult);
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((CallbackRegistrar) this.payload).onConnectionFailed(connectionResult);
    }

    public final void recordUncaughtException(SettingsProvider settings, Thread thread, Throwable th) {
        BaseEditorFragment baseEditorFragment = (BaseEditorFragment) this.payload;
        // Locking on the fragment makes concurrent crashes on different threads record one at a
        // time.
        synchronized (baseEditorFragment) {
            Objects.toString(th);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            // The time is captured before the task is queued, so the record carries the moment of
            // the crash rather than the moment the worker runs.
            long currentTimeMillis = System.currentTimeMillis();
            TaskImpl task = baseEditorFragment.backgroundWorker.submit(new UncaughtExceptionTask(baseEditorFragment, currentTimeMillis, th, thread, settings));
            try {
                // The crashing thread blocks until the background task finishes; any failure from
                // the wait is ignored, so recording never throws back to the caller.
                TaskUtils.await(task);
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ((ImageSelectionActivity) this.payload).loadImages();
    }

    @Override
    public final void for_(isdbydoagclmcoj_2 result) {
        ((jiunbuphlmwdvhd) this.payload).for_(result);
    }

    public final JSONArray getJsonArray(String str) {
        // Returns null when the value is missing, empty or not valid JSON array text, such as
        // "{}".
        String stringValue = getStringValue(str);
        if (!TextUtils.isEmpty(stringValue)) {
            try {
                return new JSONArray(stringValue);
            } catch (JSONException unused) {
                stripNotificationPrefix(str);
            }
        }
        return null;
    }

    /** Returns a copy keeping only the "google.c.a." keys and "from". */
    public final Bundle filterBundle() {
        // Removals go to the copy while iteration runs over the payload's keys, so the iterator is
        // never invalidated. For example, {"google.c.a.e", "from", "gcm.n.title"} becomes
        // {"google.c.a.e", "from"}.
        Bundle bundle = new Bundle((Bundle) this.payload);
        Iterator<String> it = ((Bundle) this.payload).keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (!next.startsWith("google.c.a.") && !next.equals("from")) {
                bundle.remove(next);
            }
        }
        return bundle;
    }

    @Override
    public final void if_(Object obj) {
        zzm.if_("Initialized webview successfully for SDKCore.");
        // The success report and the done flag happen only when the feature flag is enabled; the
        // report includes the current attempt counter.
        if (((Boolean) zzba.new_.for_.do_(ssrqilrjmudrlei.b8)).booleanValue()) {
            zzp.new_(((zzaj) this.payload).synchronized_, "sgs", new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(((zzaj) this.payload).r.get())));
            ((zzaj) this.payload).q.set(true);
        }
    }

    @Override
    public final void continue_(Throwable th) {
        zzu.finally_.else_.this_("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        // A failure is always reported with the throwable's message and the attempt counter,
        // whether or not a retry follows.
        zzp.new_(((zzaj) this.payload).synchronized_, "sgf", new Pair<>("sgf_reason", th.getMessage()), new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(((zzaj) this.payload).r.get())));
        zzm.new_();
        dmpadnlwqylyesl enabledFlag = ssrqilrjmudrlei.b8;
        zzba config = zzba.new_;
        // Retry initialization until it succeeds or the configured attempt limit is reached
        if (((Boolean) config.for_.do_(enabledFlag)).booleanValue() && !((zzaj) this.payload).q.get() && ((zzaj) this.payload).r.getAndIncrement() < ((Integer) config.for_.do_(ssrqilrjmudrlei.c8)).intValue()) {
            ((zzaj) this.payload).s3();
        }
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public final void onResult(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((ScreenManager) this.payload).handleResult(str, i, th, bArr, map);
    }

    /** Looks up a key, falling back to the long "gcm.notification." form of a "gcm.n." key. */
    public final String getStringValue(String str) {
        // The long form is used only when the short key is absent and the long key exists. For
        // example, "gcm.n.title" is missing but "gcm.notification.title" is present, so the
        // latter's value is returned; otherwise the original key is read, which may give null.
        Bundle bundle = (Bundle) this.payload;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String altKey;
            if (!str.startsWith("gcm.n.")) {
                altKey = str;
            } else {
                altKey = str.replace("gcm.n.", "gcm.notification.");
            }
            if (((Bundle) this.payload).containsKey(altKey)) {
                str = altKey;
            }
        }
        return bundle.getString(str);
    }

    /**
     * Reads a two-column key and value cursor into a map. A null cursor or zero rows gives an
     * immutable empty map, and duplicate keys keep the last row's value.
     */
    public final Object queryAsMap() {
        tchzedduuadnujs_2 provider = (tchzedduuadnujs_2) this.payload;
        Cursor query = provider.package_.query(provider.private_, tchzedduuadnujs_2.transient_, null, null, null);
        Map emptyMap = Collections.emptyMap();
        if (query == null) {
            return emptyMap;
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // More than 256 rows go into a HashMap with load factor 1.0 sized to the count, so it
            // never resizes during the fill; smaller results go into an ExposureMap sized to the
            // count.
            if (count > 256) {
                emptyMap = new HashMap(count, 1.0f);
            } else {
                emptyMap = new ExposureMap(count);
            }
            while (query.moveToNext()) {
                emptyMap.put(query.getString(0), query.getString(1));
            }
            return emptyMap;
        } finally {
            // The cursor is closed on every path after the query, including the empty and
            // exception paths.
            query.close();
        }
    }
}
