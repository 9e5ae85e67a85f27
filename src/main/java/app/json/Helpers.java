/*
 * Static helpers with no shared state: building a one-entry Bundle, string concatenation
 * shortcuts, null checks that throw, one-element provider iterators, and mapping small 1-based
 * integer codes to and from constant names. The parse functions and the name functions cover the
 * same code ranges and are inverses there. For codes outside a range, some name functions return
 * the text "null" and others throw. No method depends on another having been called first.
 */
package app.json;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.wddhmjhegcghieh;

import app.callback.AnimationEndCallback;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import app.coroutines.internal.MainDispatcherFactoryApi;

import app.mainthread.AndroidExceptionPreHandler;
import app.mainthread.MainDispatcherFactory;
import app.feature.FeatureScope;

/**
 * Abstract and holding only static members, so it is used without creating instances.
 */
public abstract class Helpers {
    /**
     * Returns a fresh Bundle with exactly one String entry, so callers never share one bundle
     * between them.
     */
    public static Bundle createBundle(String k, String v) {
        Bundle bundle = new Bundle();
        bundle.putString(k, v);
        return bundle;
    }

    /**
     * Does nothing unless checked is 0. When it is 0, it throws a NullPointerException that names
     * pName and the first frame after the ParcelWriter frames. Example: if Foo.bar calls a
     * ParcelWriter method that calls this, the message ends "method Foo.bar, parameter " followed
     * by pName.
     */
    public static void throwNullParameter(int checked, String pName) {
        if (checked == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String className = ParcelWriter.class.getName();
            // A ParcelWriter frame must be on the current stack. Otherwise the first loop runs
            // past the end of the array and fails with an index exception instead.
            int index = 0;
            // Skip frames up to and through the checking class to find the caller
            while (!stackTrace[index].getClassName().equals(className)) {
                index++;
            }
            // Skips every consecutive ParcelWriter frame, so nested calls inside that class still
            // report the caller outside it.
            while (stackTrace[index].getClassName().equals(className)) {
                index++;
            }
            StackTraceElement stackTraceElement = stackTrace[index];
            NullPointerException nullPointerException = new NullPointerException("Parameter specified as non-null is null: method " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ", parameter " + pName);
            ParcelWriter.sanitizeStackTrace(ParcelWriter.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Passes only for null. Any non-null FeatureScope raises ClassCastException.
     */
    public static void assertNullRef(FeatureScope featureScope) {
        if (featureScope != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Same rule as assertNullRef, for any Object.
     */
    public static void assertNullObject(Object object) {
        if (object != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Same rule as assertNullRef, for a View.
     */
    public static void assertNullView(View view) {
        if (view != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Appends code to lbl as decimal text, e.g. ("E", 42) gives "E42", and passes that single
     * string to wddhmjhegcghieh.case_.
     */
    public static void reportError(String lbl, int code) {
        wddhmjhegcghieh.case_(lbl + code);
    }

    /**
     * Maps 1 to RUN_AS_NON_EXPEDITED_WORK_REQUEST and 2 to DROP_WORK_REQUEST. Any other value,
     * including 0, yields the four-letter string "null" rather than a null reference.
     */
    public static String expeditedPolicyName(int value) {
        return value != 1 ? value != 2 ? "null" : "DROP_WORK_REQUEST" : "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
    }

    /**
     * Returns an iterator over a fixed one-element list holding a new AndroidExceptionPreHandler.
     * Any Throwable raised while building it is rethrown as ServiceConfigurationError, keeping the
     * original message and cause.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new AnimationEndCallback[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending. A null b to e is
     * appended as the text "null", but a null a makes the StringBuilder constructor throw
     * NullPointerException.
     */
    public static StringBuilder concatParts(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static String concat2(String first, String second) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Example: ("id=", 12L) gives "id=12".
     */
    public static String concatLong(String str, long value) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(value);
        return sb.toString();
    }

    public static String concatInt(String str, int i) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        return sb.toString();
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }

    /**
     * Appends to the caller's builder in place, so sb keeps the added text after the call. Returns
     * the builder's full contents, not only the part just appended.
     */
    public static String concatToString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Uses the same scheme as expeditedPolicyName: 1 is EXPONENTIAL, 2 is LINEAR, and anything
     * else is the text "null".
     */
    public static String interpolationName(int value) {
        return value != 1 ? value != 2 ? "null" : "LINEAR" : "EXPONENTIAL";
    }

    /**
     * Codes 1 through 9 map to the names in order. Any other value throws NullPointerException,
     * because throw null throws that exception.
     */
    public static String gravityName(int gravity) {
        switch (gravity) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Inverse of requestSizeOptionLabel and requestSizeOptionName; for example, "SAMPLING" gives
     * 2. Matching is exact and case-sensitive, so "sampling" throws IllegalArgumentException with
     * the name appended to the message, and a null name throws NullPointerException.
     */
    public static int parseRequestSizeOption(String str) {
        if (str != null) {
            if (str.equals("NONE")) {
                return 1;
            }
            if (str.equals("SAMPLING")) {
                return 2;
            }
            if (str.equals("RESIZE_INSIDE")) {
                return 3;
            }
            if (str.equals("RESIZE_FIT")) {
                return 4;
            }
            if (str.equals("RESIZE_EXACT")) {
                return 5;
            }
            throw new IllegalArgumentException("No enum constant com.canhub.cropper.CropImageView.RequestSizeOptions.".concat(str));
        }
        throw new NullPointerException("Name is null");
    }

    /**
     * Returns the text "null" for codes outside 1 to 5, whereas requestSizeOptionName throws for
     * them.
     */
    public static String requestSizeOptionLabel(int value) {
        return value != 1 ? value != 2 ? value != 3 ? value != 4 ? value != 5 ? "null" : "RESIZE_EXACT" : "RESIZE_FIT" : "RESIZE_INSIDE" : "SAMPLING" : "NONE";
    }

    /**
     * Exact matches AUTO, TEXT, BYTE and NUMERIC map to 1 through 4. Any other name throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static int parseCompaction(String str) {
        if (str != null) {
            if (str.equals("AUTO")) {
                return 1;
            }
            if (str.equals("TEXT")) {
                return 2;
            }
            if (str.equals("BYTE")) {
                return 3;
            }
            if (str.equals("NUMERIC")) {
                return 4;
            }
            throw new IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.".concat(str));
        }
        throw new NullPointerException("Name is null");
    }

    /**
     * Same result as the three-String concatToString, but returns the unfinished builder so more
     * can be appended.
     */
    public static StringBuilder concatThree(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    public static String concatToString(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    /**
     * Same pattern as loadServices, yielding one new MainDispatcherFactory typed as
     * MainDispatcherFactoryApi.
     */
    public static Iterator loadAltServices() {
        try {
            return Arrays.asList(new MainDispatcherFactoryApi[]{new MainDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Example: 3 gives RESIZE_INSIDE, while 0 or 6 throw NullPointerException through throw null.
     */
    public static String requestSizeOptionName(int value) {
        switch (value) {
            case 1:
                return "NONE";
            case 2:
                return "SAMPLING";
            case 3:
                return "RESIZE_INSIDE";
            case 4:
                return "RESIZE_FIT";
            case 5:
                return "RESIZE_EXACT";
            default:
                throw null;
        }
    }
}
