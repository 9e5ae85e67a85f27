/*
 * Groups static helpers that smooth over Android platform differences: log tags, layout direction,
 * instant-app detection, app-op package checks, trace state, PorterDuff mode codes, duration text
 * and clearing a resource cache. Static fields hold lazily resolved reflection handles and
 * results. The themed-cache lookups use "checked" flags so a failed lookup is not retried, and a
 * null handle makes later calls return early. The abstract instance methods form a separate
 * contract that subclasses implement.
 */
package app.compat.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.jlwbfjkrniqdtxy_2;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.byueoczsxzatoct_2;
import com.facebook.R;
import com.google.android.gms.internal.ads.gcehmzsdbacdtjx;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import tasks.Job;
import tasks.JobQueue;
import tasks.JobRunner;

import util.NullChecks;

import view.ViewCompat;

public abstract class AndroidCompat {
    /**
     * cachedContext and instantAppCache together memoize isInstantApp; the Boolean is reused only
     * while cachedContext is the same application context object.
     */
    public static Context cachedContext;
    public static Class themedCacheClass;
    /**
     * Stays null when the reflective lookup failed; unthemedFieldChecked stops the lookup from
     * being repeated.
     */
    public static Field unthemedEntriesField;
    public static boolean unthemedFieldChecked;
    public static long traceTagApp;
    public static boolean traceChecked;
    public static Method isTagEnabledMethod;
    public static Boolean instantAppCache;
    public static boolean appOpsChecked;
    public static boolean themedCacheChecked;
    public static Field ownerField;
    public static Field logField;

    /**
     * Subclasses implement these lookups; isSupported answers false and reset does nothing unless
     * overridden.
     */
    public abstract Constructor findConstructor(Class cls);

    public abstract Method findMethod(Class cls, Field field);

    public abstract String[] getFieldNames(Class cls);

    public abstract boolean isSupportedFor(Class cls);

    public abstract void clearCaches();

    public boolean isSupported() {
        return false;
    }

    public abstract void notifyChanged();

    public void reset() {
    }

    public static float dpToPx(Context context, int i) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is i times the display density, for
        // example 16 at density 2.0 gives 32.0.
        return TypedValue.applyDimension(1, i, context.getResources().getDisplayMetrics());
    }

    public static void logFormatted(Object obj, String str, String str2) {
        // Priority 3 is Log.DEBUG; the format call runs only when the prefixed tag is loggable at
        // that level.
        if (Log.isLoggable(tagWithPrefix(str), 3)) {
            String.format(str2, obj);
        }
    }

    // Before API 26 log tags are limited to 23 characters.
    public static String tagWithPrefix(String str) {
        if (Build.VERSION.SDK_INT >= 26) {
            return "TRuntime.".concat(str);
        }
        String concat = "TRuntime.".concat(str);
        // Example: str "RemoteConfigFetcher" gives a 28-character tag, which is cut to its first
        // 23 characters.
        return concat.length() > 23 ? concat.substring(0, 23) : concat;
    }

    public static boolean isRtl(View view) {
        WeakHashMap weakHashMap = ViewCompat.viewCache;
        return view.getLayoutDirection() == 1;
    }

    public static synchronized boolean isInstantApp(Context context) {
        Boolean bool;
        Context applicationContext = context.getApplicationContext();
        Context context2 = cachedContext;
        // The cached answer is reused only when the same application context object is passed
        // again, compared by identity.
        if (context2 != null && instantAppCache != null && context2 == applicationContext) {
            return instantAppCache.booleanValue();
        }
        instantAppCache = null;
        if (byueoczsxzatoct_2.super_()) {
            bool = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                // Without the package manager query, the app counts as instant only if this
                // runtime class loads through the caller's class loader.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                bool = Boolean.TRUE;
            } catch (ClassNotFoundException unused) {
                bool = Boolean.FALSE;
            }
        }
        instantAppCache = bool;
        cachedContext = applicationContext;
        return instantAppCache.booleanValue();
    }

    public static boolean isOpAllowed(Context context, int i, String str) {
        // The process-wide client from ClientHolder supplies, through its private_ field, the
        // context used to reach the app-ops service.
        gcehmzsdbacdtjx client = ClientHolder.getClient(context);
        client.getClass();
        try {
            AppOpsManager appOpsManager = (AppOpsManager) client.private_.getSystemService("appops");
            if (appOpsManager != null) {
                // checkPackage throws SecurityException when package str does not belong to uid i,
                // which becomes false; a null service throws NullPointerException, which is not
                // caught.
                appOpsManager.checkPackage(i, str);
                return true;
            }
            throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
        } catch (SecurityException unused) {
            return false;
        }
    }

    public static final void setViewTreeLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        NullChecks.requireParameter(view, "<this>");
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    public static final void logMessage(Job job, JobQueue queue, String str) {
        Logger logger = JobRunner.logger;
        StringBuilder sb = new StringBuilder();
        sb.append((Object) queue.name);
        sb.append(' ');
        Object[] objArr = {str};
        // %-22s left-justifies str in 22 columns, so queue "io", str "starting" and job "sync" log
        // "io starting" plus 14 spaces then ": sync" at FINE level.
        String format = String.format("%-22s", Arrays.copyOf(objArr, objArr.length));
        NullChecks.requireValue(format, "format(format, *args)");
        sb.append(format);
        sb.append(": ");
        sb.append(job.name);
        logger.fine(sb.toString());
    }

    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode mode) {
        // Codes 3, 5, 9, 14, 15 and 16 map to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and
        // ADD; any other code returns the given mode.
        if (i != 3) {
            if (i != 5) {
                if (i != 9) {
                    switch (i) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return mode;
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    // Formats a nanosecond duration as rounded seconds, milliseconds or microseconds.
    public static final String formatDuration(long j) {
        String format;
        // Each branch adds or subtracts half a unit before integer division, rounding half away
        // from zero; a switch happens at 999.5 units, so 999499 ns gives 999 µs while 999500 ns
        // gives 1 ms.
        if (j > -999500000) {
            if (j > -999500) {
                // Zero lands here and prints "0 µs", because (0 - 500) / 1000 truncates toward
                // zero.
                if (j <= 0) {
                    format = (j - 500) / 1000 + " µs";
                } else if (j >= 999500) {
                    if (j < 999500000) {
                        format = (j + 500000) / 1000000 + " ms";
                    } else {
                        // The seconds suffix has a trailing space so every unit takes three
                        // characters and the %6s padding keeps columns aligned.
                        format = (j + 500000000) / 1000000000 + " s ";
                    }
                } else {
                    format = (j + 500) / 1000 + " µs";
                }
            } else {
                format = (j - 500000) / 1000000 + " ms";
            }
        } else {
            format = (j - 500000000) / 1000000000 + " s ";
        }
        return jlwbfjkrniqdtxy_2.native_(new Object[]{format}, 1, "%6s", "format(format, *args)");
    }

    public static boolean isTraceEnabled() {
        boolean z = false;
        try {
            // Trace.isEnabled is tried first; if the platform lacks it, the error is swallowed and
            // the reflective path below runs, and once that path caches its method this first call
            // is skipped.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoClassDefFoundError | NoSuchMethodError unused) {
        }
        try {
            if (isTagEnabledMethod == null) {
                // TRACE_TAG_APP and isTagEnabled(long) are read reflectively and kept in static
                // fields so later calls only invoke the method.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            z = ((Boolean) isTagEnabledMethod.invoke(null, Long.valueOf(traceTagApp))).booleanValue();
            return z;
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled is unwrapped: a RuntimeException cause is
            // rethrown as is, any other cause is wrapped; every other reflective failure returns
            // false.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (!(cause instanceof RuntimeException)) {
                    throw new RuntimeException(cause);
                }
                throw ((RuntimeException) cause);
            }
            return z;
        }
    }

    // Alternates the characters of both strings; the first may be at most one character longer.
    public static String interleave(String str, String str2) {
        // Example: "abc" and "de" give "adbec"; "ab" and "xy" give "axby"; any other length
        // difference, such as "a" and "xy", throws.
        if (str.length() - str2.length() >= 0 && str.length() - str2.length() <= 1) {
            StringBuilder sb = new StringBuilder(str2.length() + str.length());
            for (int i = 0; i < str.length(); i++) {
                sb.append(str.charAt(i));
                // The second string runs out only on the final character, when the first string is
                // one longer.
                if (str2.length() > i) {
                    sb.append(str2.charAt(i));
                }
            }
            return sb.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }

    public static void clearUnthemedCache(Object obj) {
        if (!themedCacheChecked) {
            try {
                // Looked up once per process; if the class is missing, every call returns early.
                themedCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException unused) {
            }
            themedCacheChecked = true;
        }
        Class cls = themedCacheClass;
        if (cls == null) {
            return;
        }
        if (!unthemedFieldChecked) {
            try {
                Field declaredField = cls.getDeclaredField("mUnthemedEntries");
                unthemedEntriesField = declaredField;
                // setAccessible lets field.get read the private entries; a missing field is
                // likewise recorded once.
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused2) {
            }
            unthemedFieldChecked = true;
        }
        Field field = unthemedEntriesField;
        if (field == null) {
            return;
        }
        LongSparseArray longSparseArray = null;
        try {
            // obj must be a ThemedResourceCache instance; an access failure leaves the array null
            // and nothing is cleared.
            longSparseArray = (LongSparseArray) field.get(obj);
        } catch (IllegalAccessException unused3) {
        }
        if (longSparseArray != null) {
            longSparseArray.clear();
        }
    }
}
