/*
 * Static helpers for unrelated jobs. They open the messaging SharedPreferences, map ordinals, read
 * theme integers and motion-easing interpolators, and unwrap a RequestContext. Others copy a map's
 * first entry, compare values null-safely, size hash-map capacities, and check and compare byte
 * ranges. The static methods share no state; resolveMotionEasing uses isFunctionCall to choose a
 * parsing branch and parseControlPoint to validate the bezier values. Subclasses must also supply
 * three operations that take a Kotlin Continuation: one for a request, one for a Uri, and one for
 * a Uri with an input event.
 */
package app.util;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.TypedValue;
import android.view.InputEvent;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import kotlin.coroutines.Continuation;
import app.barcode.BlendUtil;
import animation.interpolator.InterpolatorFactory;
import app.json.ParcelWriter;

import app.request.RequestContext;

import java.util.Collections;
import java.util.Map;

public abstract class MotionUtils implements TaggedMarker {

    public static SharedPreferences getMessagingPrefs(Context context) {
        Context app = context.getApplicationContext();
        // Falls back to the passed context when no application context is available.
        if (app == null) {
            app = context;
        }
        // Mode 0 is Context.MODE_PRIVATE.
        return app.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    /** Maps a zero-based ordinal to its one-based value; unknown ordinals map to 1. */
    public static int mapOrdinal(int State) {
        int State2;
        switch (State) {
            case 0:
                State2 = 1;
                break;
            case 1:
                State2 = 2;
                break;
            case 2:
                State2 = 3;
                break;
            default:
                State2 = 1;
                break;
        }
        return State2;
    }

    public static int getThemeAttrInt(Context context, int attrId, int backupValue) {
        TypedValue value = TextPrefs.resolveTypedValue(context, attrId);
        // Only type 16 (TypedValue.TYPE_INT_DEC) is accepted. A null result or any other type,
        // such as a hex integer or a boolean, yields backupValue.
        return (value == null || value.type != 16) ? backupValue : value.data;
    }

    public static TimeInterpolator resolveMotionEasing(
            Context context, int easingAttrResId, Interpolator defaultInterpolator) {
        TypedValue easingTypedValue = new TypedValue();
        // An attribute missing from the theme yields the default interpolator; passing true
        // resolves references through to their final value.
        if (!context.getTheme().resolveAttribute(easingAttrResId, easingTypedValue, true)) {
            return defaultInterpolator;
        }
        // Non-string values are rejected. An @interpolator reference also resolves to a string
        // with its resourceId set, and the last branch loads it.
        if (easingTypedValue.type != TypedValue.TYPE_STRING) {
            throw new IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for"
                            + " ?attr/motionEasing*Interpolator attributes or a string for"
                            + " ?attr/motionEasing* attributes.");
        }
        String easingString = String.valueOf(easingTypedValue.string);
        if (isFunctionCall(easingString, "cubic-bezier")) {
            // Index 13 skips "cubic-bezier(" (12 letters plus the parenthesis), and the end drops
            // ")". For example, "cubic-bezier(0.4,0,0.2,1)" splits into 0.4, 0, 0.2 and 1.
            String[] parts = easingString.substring(13, easingString.length() - 1).split(",");
            if (parts.length != 4) {
                throw new IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using bezier"
                                + " curve format; instead got: "
                                + parts.length);
            }
            return InterpolatorFactory.createCubicInterpolator(
                    parseControlPoint(parts, 0),
                    parseControlPoint(parts, 1),
                    parseControlPoint(parts, 2),
                    parseControlPoint(parts, 3));
        } else if (isFunctionCall(easingString, "path")) {
            // Index 5 skips "path(", and the closing parenthesis is dropped, leaving only the path
            // data to parse.
            return InterpolatorFactory.createPathInterpolator(
                    BlendUtil.parsePathData(easingString.substring(5, easingString.length() - 1)));
        } else {
            // Neither function form matched, so the value is treated as an interpolator resource
            // and loaded by its resource id.
            return AnimationUtils.loadInterpolator(context, easingTypedValue.resourceId);
        }
    }

    public static float parseControlPoint(String[] commaDelimitedList, int index) {
        // Non-numeric text throws NumberFormatException. The check below rejects values outside
        // the inclusive range 0 to 1, such as 1.2.
        float value = Float.parseFloat(commaDelimitedList[index]);
        if (value < 0 || value > 1) {
            throw new IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: "
                            + value);
        }
        return value;
    }

    public static boolean isFunctionCall(String value, String callName) {
        // The name must be followed directly by '(' and the value must end in ')', so "path (x)"
        // with a space does not match.
        return value.startsWith(callName + '(') && value.endsWith(")");
    }

    public static final Object unwrapTarget(Object o) {
        // Only a RequestContext is unwrapped through its value field; any other object, including
        // null, is returned unchanged.
        if (o instanceof RequestContext) {
            return com.bumptech.glide.byueoczsxzatoct_2.goto_(((RequestContext) o).value);
        }
        return o;
    }

    public static final Map firstEntryAsMap(Map map) {
        ParcelWriter.requireNonNull(map, "<this>");
        // An empty map throws NoSuchElementException. Which entry counts as first follows the
        // map's own iteration order.
        Map.Entry next = (Map.Entry) map.entrySet().iterator().next();
        // The result is an immutable one-entry map with the same key and value.
        Map singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
        ParcelWriter.requireNonNullValue(singletonMap, "with(...)");
        return singletonMap;
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        // Same reference, including both null, is equal. Otherwise a.equals(b) decides, so a null
        // a with a non-null b gives false.
        if (a == b) {
            return true;
        }
        if (a != null && a.equals(b)) {
            return true;
        }
        return false;
    }

    public static int nextCapacity(int capacity) {
        // A negative capacity is returned unchanged, and 0 to 2 just add one.
        if (capacity < 0) {
            return capacity;
        }
        if (capacity < 3) {
            return capacity + 1;
        }
        // Sizes the table so capacity entries stay under a 0.75 load factor: 12 gives 12 / 0.75 +
        // 1 = 17. From 2^30 upward the result saturates at Integer.MAX_VALUE.
        return capacity < 1073741824 ? (int) (capacity / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static final void checkBounds(long size, long offset, long byteCount) {
        // ORing offset and byteCount is negative if either is negative. Testing size - offset <
        // byteCount instead of offset + byteCount > size avoids long overflow. For example, size
        // 10, offset 8 and byteCount 3 fail because 2 < 3.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final boolean regionMatches(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        ParcelWriter.requireNonNull(a, "a");
        ParcelWriter.requireNonNull(b, "b");
        // The method does no bounds checks, so callers must make both ranges fit or an
        // ArrayIndexOutOfBoundsException follows. A byteCount of zero or less returns true.
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Subclasses supply these three operations; each receives a Kotlin Continuation that carries
     * its result.
     */
    public abstract Object onRequest(Continuation completion);

    public abstract Object onUri(Uri uri, Continuation completion);

    public abstract Object onUriEvent(Uri uri, InputEvent inputEvent, Continuation completion);
}
