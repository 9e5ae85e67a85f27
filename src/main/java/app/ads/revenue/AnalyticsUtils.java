/*
 * Static helpers in four groups: ad-revenue logging, UTF-8 decoding, compact hash-table slots, and
 * cached device-feature checks. Revenue logging reads the paid value from an AdValue and sends
 * Firebase Analytics events. It also keeps running totals in InstaApplication's preferences and a
 * static field, which logTotalRevenueEvent reads back. The UTF-8 decoders turn validated two-,
 * three- and four-byte sequences into UTF-16 chars. The table helpers share one layout:
 * createPowerOfTwoArray picks the slot width, getCompactValue and setCompactValue read and write
 * slots, and findIndexForKey walks chains hashed by hashObject. Feature checks store each
 * PackageManager answer in a static Boolean on first use.
 */
package app.ads.revenue;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.internal.measurement.lfabjcgpjlgnvxv_2;
import com.google.android.gms.internal.measurement.vdpvrjkdychkwck_2;
import com.google.android.gms.internal.play_billing.kaswxmwclpenocw_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import insta.filter.instafilter.InstaApplication;

import duration.TimeUnitType;

import app.json.Helpers;
import app.json.ParcelWriter;
import app.callback.BinaryCallback;
import common.ObjectEquality;
import listener.ResponseListener;
import dispatch.Dispatcher;
import scope.CallContext;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Has only static members, and the abstract modifier blocks direct instantiation.
 */
public abstract class AnalyticsUtils {
    // Cached flag properties
    public static Boolean isCnGoogle = null;
    /**
     * Null until isCompatibilityMode first queries the watch feature, then it holds that answer
     * for the life of the process.
     */
    public static Boolean isWatchDevice = null;
    public static Boolean cachedFlagCase = null;
    public static Boolean cachedFlagTry = null;
    public static Boolean cachedFlagNew = null;
    /**
     * Null until hasServicesUpdater runs, then holds the AND of two system features.
     */
    public static Boolean isServicesUpdater = null;

    /**
     * Dispatches the callback built from the listeners and the signal lambda.
     * On failure the error is passed to onError and rethrown.
     */
    public static void subscribeSafely(BinaryCallback signalLambda, ResponseListener onSuccess,
                                       ResponseListener onError) {
        try {
            Dispatcher.dispatch(FlagConfig.wrap(FlagConfig.create(onSuccess, onError, signalLambda)),
                    CallContext.DEFAULT, null);
            return;
        } catch (Throwable e) {
            // The Throwable is passed through the goto_ helper before it reaches onError, so
            // onError must be non-null or the catch block itself fails.
            onError.complete(com.bumptech.glide.byueoczsxzatoct_2.goto_(e));
            // onError runs first, then the caller still sees the original failure.
            throw e;
        }
    }

    /**
     * Bytes 0x00–0x7F are single-byte UTF-8, and any byte with its top bit set reads as negative
     * in Java.
     */
    public static boolean isOneByte(byte b) {
        return b >= 0;
    }

    // Unlinks the matching entry from its hash bucket chain and returns its index, or -1 if absent.
    public static int findIndexForKey(Object key, Object value, int hash,
                                      Object table, int[] nextTable, Object[] keysTable, Object[] valuesTable) {
        int mask;
        int tableHash = hashObject(key);
        // Here hash acts as the bucket mask: with mask 7 and smeared hash 0x2B, the bucket is 0x2B
        // & 7 = 3.
        int curIndex = tableHash & hash;
        // Slots store index+1, so 0 means an empty bucket, and nextIndex is decremented before it
        // is used as an index.
        int nextIndex = getCompactValue(curIndex, table);
        if (nextIndex == 0) {
            return -1;
        }
        // Each nextTable word keeps the hash bits above the mask in its high part and the next
        // link (index+1) in its masked low part; hashPrefix is this key's high part.
        int hashPrefix = tableHash & ~(mask = hash);
        int prevIndex = -1;
        while (true) {
            int curNextIndex;
            // An entry matches only when its stored prefix, its key and, if valuesTable is given,
            // its value all agree; otherwise the chain is followed.
            if (((curNextIndex = nextTable[--nextIndex]) & ~mask) != hashPrefix || !ObjectEquality.areEqual(key, keysTable[nextIndex]) || valuesTable != null && !ObjectEquality.areEqual(value, valuesTable[nextIndex])) {
                int nextNextIndex = curNextIndex & mask;
                // A zero link ends the chain without a match.
                if (nextNextIndex == 0) {
                    return -1;
                }
                prevIndex = nextIndex;
                nextIndex = nextNextIndex;
                continue;
            }
            // The matched entry's successor link gets spliced into whichever slot pointed at the
            // entry.
            int nextPrevIndex = curNextIndex & mask;
            if (prevIndex == -1) {
                // Entry is the head of its bucket
                setCompactValue(curIndex, table, nextPrevIndex);
                return nextIndex;
            }
            // Only the link bits of the predecessor are rewritten and its hash prefix is kept, so
            // the chain now skips the removed entry.
            nextTable[prevIndex] = selectBits(nextTable[prevIndex], nextPrevIndex, mask);
            return nextIndex;
        }
    }

    /**
     * Keeps the bits of src outside mask and takes those of dst inside it; e.g. src 0xAB0, dst
     * 0x005, mask 0x00F gives 0xAB5.
     */
    public static int selectBits(int src, int dst, int mask) {
        int notMask = ~mask;
        return src & notMask | dst & mask;
    }

    /**
     * Only the first length entries are checked, and the first null raises NullPointerException
     * naming its index, such as "at index 2".
     */
    public static void checkElementsNotNull(int length, Object[] keys) {
        for (int i = 0; i < length; ++i) {
            if (keys[i] != null) {
                continue;
            }
            throw new NullPointerException(
                    (String) new StringBuilder(20)
                    .append("at index ")
                    .append(i)
                    .toString());
        }
    }

    /**
     * Both units go through ParcelWriter.header with their parameter names first; TimeUnit.convert
     * truncates, so 1500 ms to seconds gives 1, and it saturates at Long.MIN_VALUE or MAX_VALUE on
     * overflow.
     */
    public static final long convertTime(long duration, TimeUnitType sourceUnit, TimeUnitType targetUnit) {
        ParcelWriter.header(sourceUnit, "sourceUnit");
        ParcelWriter.header(targetUnit, "targetUnit");
        TimeUnit target = targetUnit.timeUnit;
        TimeUnit source = sourceUnit.timeUnit;
        return target.convert(duration, source);
    }

    public static void decodeTwoByteUtf8(byte byte1, byte byte2, char[] chars, int charPos) throws kaswxmwclpenocw_2 {
        // Leads 0xC0 and 0xC1 (signed -64 and -63) only encode code points below 0x80 in overlong
        // form, so anything below -62 (0xC2) is rejected.
        if (byte1 < -62 || AnalyticsUtils.isNotContinuation(byte2)) {
            throw kaswxmwclpenocw_2.do_();
        } else {
            // Five bits come from the lead and six from the continuation: 0xC3 0xA9 gives (0x03 <<
            // 6) | 0x29 = 0xE9.
            chars[charPos] = (char) (((byte1 & 0x1F) << 6) | (byte2 & 0x3F));
        }
    }

    /**
     * Multiplying, rotating left 15 and multiplying again spreads high-bit differences into the
     * low bits that a bucket mask keeps.
     */
    public static int smearHash(int hashCode) {
        int hash = hashCode * -862048943;
        return Integer.rotateLeft(hash, 15) * 461845907;
    }

    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(
                    (String) new StringBuilder(40 + ((String) name).length())
                    .append(name)
                    .append(" cannot be negative but was: ")
                    .append(value)
                    .toString());
        }
    }

    public static int hashObject(Object value) {
        // Null hashes as 0, and smearHash(0) is also 0, so a null key falls in bucket 0 like any
        // other key.
        int hashCode = value == null ? 0 : value.hashCode();
        return smearHash(hashCode);
    }

    public static void setCompactValue(int index, Object alloc, int compactValue) {
        // The array type from createPowerOfTwoArray sets the width; the value is narrowed by cast,
        // and getCompactValue reads byte and short slots back unsigned.
        if (alloc instanceof byte[]) {
            ((byte[]) alloc)[index] = (byte) compactValue;
        } else if (alloc instanceof short[]) {
            ((short[]) alloc)[index] = (short) compactValue;
        } else {
            ((int[]) alloc)[index] = compactValue;
        }
    }

    public static void decodeThreeByteUtf8(byte byte1, byte byte2, byte byte3, char[] chars, int charPos) throws kaswxmwclpenocw_2 {
        // Lead 0xE0 (-32) needs a second byte of at least 0xA0 to avoid an overlong form, and lead
        // 0xED (-19) needs one below 0xA0 so the result is not a surrogate in U+D800–U+DFFF.
        if (AnalyticsUtils.isNotContinuation(byte2)
                || (byte1 == -32 && (byte2 < -96))
                || (byte1 == -19 && (byte2 >= -96))
                || AnalyticsUtils.isNotContinuation(byte3)) {
            throw kaswxmwclpenocw_2.do_();
        } else {
            // For example 0xE2 0x82 0xAC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
            chars[charPos] = (char) ((byte1 & 0x0F) << 12 | (byte2 & 0x3F) << 6 | (byte3 & 0x3F));
        }
    }

    // Decodes a four-byte sequence into a surrogate pair at charPos and charPos + 1
    public static void decodeFourByteUtf8(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int charPos)
            throws kaswxmwclpenocw_2 {
        // The shifted sum is 0 only when, for a lead of 0xF0–0xF4, the second byte keeps the code
        // point in U+10000–U+10FFFF; this rejects overlong forms and values above U+10FFFF.
        if (isNotContinuation(byte2) || byte2 + 112 + (byte1 << 28) >> 30 != 0 || isNotContinuation(byte3)
                || isNotContinuation(byte4)) {
            throw kaswxmwclpenocw_2.do_();
        }
        // Three bits come from the lead and six from each continuation; e.g. F0 9F 98 80 gives
        // 0x1F600.
        int codePoint = (byte1 & 7) << 18 | (byte2 & 0x3f) << 12 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
        // 55232 is 0xD800 minus (0x10000 >> 10), giving the high surrogate 0xD800 + ((cp -
        // 0x10000) >> 10), which is 0xD83D for 0x1F600.
        chars[charPos] = (char) ((codePoint >>> 10) + 55232);
        // 56320 is 0xDC00, and the low ten bits give the low surrogate, 0xDE00 for 0x1F600.
        chars[charPos + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    public static void logTotalRevenueEvent(Context context, String key) {
        ParcelWriter.checkNotNull(InstaApplication.preferences);
        // The total is kept in currency units, not micros, and reads as 0 if it was never written.
        float totalRoundedRevenue = InstaApplication.preferences.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0.0F);
        Bundle bundleRev = new Bundle();
        bundleRev.putFloat("value", totalRoundedRevenue);
        lfabjcgpjlgnvxv_2 analyticsClient = FirebaseAnalytics.getInstance(context).do_;
        analyticsClient.case_(new vdpvrjkdychkwck_2(analyticsClient, null, key, bundleRev, false));
    }

    /*
        True on watches below API 24, or on cn.google devices that pass the additional checks
    */
    public static boolean isCompatibilityMode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // The watch feature is queried once and later calls reuse the cached answer whatever
        // context they pass.
        if (isWatchDevice == null) {
            isWatchDevice = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        boolean isWatch = isWatchDevice;
        // On cn.google devices the result is true when super_() is false or throw_() is true.
        return (isWatch && (Build.VERSION.SDK_INT< Build.VERSION_CODES.N))|| (hasCnGoogle(context) && (!com.bumptech.glide.byueoczsxzatoct_2.super_() || com.bumptech.glide.byueoczsxzatoct_2.throw_()));
    }

    public static boolean hasCnGoogle(Context context) {
        // Cached on first call, so later calls ignore their context.
        if (isCnGoogle == null) {
            PackageManager packageManager = context.getPackageManager();
            isCnGoogle = packageManager.hasSystemFeature("cn.google");
        }
        return isCnGoogle;
    }

    /**
     * Continuation bytes are 0x80–0xBF, signed -128 to -65, so anything above -65 is a lead byte
     * or ASCII.
     */
    public static boolean isNotContinuation(byte byteValue) {
        return byteValue > -65;
    }

    public static void logPaidAdImpression(Context context, AdValue adValue, String bidCurrencyCode, String mediation) {
        float revenueInMicrocents = adValue.if_;
        int revenuePrecisionCode = adValue.do_;
        String.format("Paid event of value %.0f microcents in currency USD of precision %s%n occurred "
                + "for ad unit %s from ad network %s."
                + "mediation provider: %s%n", revenueInMicrocents, revenuePrecisionCode, bidCurrencyCode, mediation, 0);

        // Two bundles carry the same fields, except that bundle holds the raw micro value and
        // bundleRev the value divided by 1,000,000.
        Bundle bundle = new Bundle();
        bundle.putDouble("valuemicros", revenueInMicrocents);
        bundle.putString("currency", "USD");
        bundle.putInt("precision", revenuePrecisionCode);
        bundle.putString("adunitid", bidCurrencyCode);
        bundle.putString("network", mediation);

        // For example, 250000 micros becomes 0.25.
        double revenueRounded = revenueInMicrocents / 1_000_000d;

        Bundle bundleRev = new Bundle();
        bundleRev.putDouble("value", revenueRounded);
        bundleRev.putString("currency", "USD");
        bundleRev.putInt("precision", revenuePrecisionCode);
        bundleRev.putString("adunitid", bidCurrencyCode);
        bundleRev.putString("network", mediation);

        lfabjcgpjlgnvxv_2 valueClient = FirebaseAnalytics.getInstance(context).do_;
        valueClient.case_(new vdpvrjkdychkwck_2(valueClient, null, "paid_ad_impression_value", bundleRev, false));
        lfabjcgpjlgnvxv_2 impressionClient = FirebaseAnalytics.getInstance(context).do_;
        impressionClient.case_(new vdpvrjkdychkwck_2(impressionClient, null, "paid_ad_impression", bundle, false));

        ParcelWriter.checkNotNull(InstaApplication.preferences);
        // The new total is committed before logTotalRevenueEvent rereads
        // KEY_CURRENT_TOTAL_REVENUE_AD, so this order decides whether the logged total includes
        // this impression.
        float totalRounded = InstaApplication.preferences.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0.0F)+((float) revenueRounded);
        ParcelWriter.checkNotNull(InstaApplication.prefsEditor);
        InstaApplication.prefsEditor.putFloat("KEY_CURRENT_TOTAL_REVENUE_AD", totalRounded)
                .commit();
        AnalyticsUtils.logTotalRevenueEvent(context, "event_current_total_revenue_ad");

        // Accumulate total revenue
        float totalRevenueAccumulate = InstaApplication.totalRevenue + revenueInMicrocents;
        // The micro-unit accumulator lives in InstaApplication.totalRevenue and under
        // KEY_CURRENT_TOTAL_REVENUE_001_AD, and this method adds to the in-memory field.
        InstaApplication.totalRevenue = totalRevenueAccumulate;
        ParcelWriter.checkNotNull(InstaApplication.prefsEditor);
        InstaApplication.prefsEditor.putFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", totalRevenueAccumulate)
                .commit();
        // Converted to currency units only after saving, so the stored key stays in micros.
        totalRevenueAccumulate = totalRevenueAccumulate / 1_000_000;
        // For example, 4000 then 7000 micros sum to 11000, which is 0.011, so one event is logged
        // and both copies reset to 0; 4000 alone (0.004) is just kept.
        if (totalRevenueAccumulate >= 0.01) {
            InstaApplication.totalRevenue = 0F;
            ParcelWriter.checkNotNull(InstaApplication.prefsEditor);
            InstaApplication.prefsEditor.putFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", 0F)
                    .commit();

            Bundle bundleRevAccumulate = new Bundle();
            bundleRevAccumulate.putFloat("value", totalRevenueAccumulate);

            lfabjcgpjlgnvxv_2 accumulateClient = FirebaseAnalytics.getInstance(context).do_;
            accumulateClient.case_(new vdpvrjkdychkwck_2(accumulateClient, null, "paid_ad_impression_value_001",
                    bundleRevAccumulate, false));
        }

        ParcelWriter.checkNotNull(InstaApplication.preferences);
        // A missing install time reads as 0, so elapsed time is the whole epoch time and the 3-
        // and 7-day checks pass at once.
        long installTime = InstaApplication.preferences.getLong("KEY_INSTALL_TIME", 0L);
        ParcelWriter.checkNotNull(InstaApplication.preferences);
        // 259200000 ms is 3 days, and the flag is set after logging, so this event fires once
        // while the flag stays stored.
        if (!InstaApplication.preferences
                .getBoolean("KEY_PUSH_EVENT_REVENUE_3_DAY", false)
                && (System.currentTimeMillis() - installTime)>= 259200000L) {

            AnalyticsUtils.logTotalRevenueEvent(context, "event_total_revenue_ad_in_3_days");
            ParcelWriter.checkNotNull(InstaApplication.prefsEditor);
            InstaApplication.prefsEditor.putBoolean("KEY_PUSH_EVENT_REVENUE_3_DAY", true)
                    .commit();
        }

        ParcelWriter.checkNotNull(InstaApplication.preferences);
        long installTime1 = InstaApplication.preferences.getLong("KEY_INSTALL_TIME", 0L);
        ParcelWriter.checkNotNull(InstaApplication.preferences);
        // 604800000 ms is 7 days, and this check is separate from the 3-day one, so both events
        // can fire in the same call.
        if (!InstaApplication.preferences
                .getBoolean("KEY_PUSH_EVENT_REVENUE_7_DAY", false)
                && (System.currentTimeMillis() - installTime1)>= 604800000L) {

            AnalyticsUtils.logTotalRevenueEvent(context, "event_total_revenue_ad_in_7_days");
            ParcelWriter.checkNotNull(InstaApplication.prefsEditor);
            InstaApplication.prefsEditor.putBoolean("KEY_PUSH_EVENT_REVENUE_7_DAY", true)
                    .commit();
        }

    }

    // Returns the bundle value for key, or defaultValue if absent; throws if it has the wrong type
    public static Object getTypedValue(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        // isAssignableFrom accepts subclasses, so a request for Number accepts a stored Long.
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, type.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return value;
    }

    /**
     * Only Double and Long keep their type; any other value, Integer or Float included, is stored
     * as its toString(), and a null value throws NullPointerException.
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
            return;
        }
        if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
            return;
        }
        bundle.putString("value", value.toString());
    }

    public static Object createPowerOfTwoArray(int size) {
        // Rejects 0, 1, non-powers such as 6, and anything above 2^30.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException((String) new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ").append(size).toString());
        }
        // Byte slots serve up to 256 entries and short slots up to 65536, int beyond that; e.g.
        // size 1024 gives a short[1024].
        return size <= 256 ? new byte[size] : size <= 65536 ? new short[size] : new int[size];
    }

    // Retrieve column index safely
    public static int getColumnIndexSafe(Cursor cursor, String columnName) {
        // getColumnIndex returns -1 for an unknown name; the retry wraps the name in backticks,
        // and getColumnIndexOrThrow throws IllegalArgumentException if that also fails.
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        columnIndex = cursor.getColumnIndexOrThrow("`" + columnName + "`");
        return columnIndex;
    }

    public static int getCompactValue(int index, Object alloc) {
        // Byte and short slots are masked to read unsigned, so a stored byte -1 reads as 255.
        if (alloc instanceof byte[]) {
            return ((byte[]) alloc)[index] & 0xFF;
        }
        if (alloc instanceof short[]) {
            return ((short[]) alloc)[index] & 0xFFFF;
        }
        return ((int[]) alloc)[index];
    }

    // Check if device has both the services updater and cn.google.services features
    public static boolean hasServicesUpdater(Context context) {
        // Computed once, needs both features, and ignores the context on later calls.
        if (isServicesUpdater == null) {
            PackageManager packageManager = context.getPackageManager();
            boolean hasServicesUpdater = packageManager.hasSystemFeature("com.google.android.feature.services_updater");
            boolean hasCnGoogleServices = packageManager.hasSystemFeature("cn.google.services");
            isServicesUpdater = hasServicesUpdater && hasCnGoogleServices;
        }
        return isServicesUpdater;
    }

    // Retrieve drawable color state list
    public static ColorStateList getDrawableColor(Drawable drawable) {
        // A single-colour drawable becomes a one-state list; other drawable types, and
        // ColorStateListDrawable below API 29, yield null.
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        // ColorStateListDrawable is not available on Android versions below Q
        if (Build.VERSION.SDK_INT >= 29 && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    /**
     * Joins a date pattern, a space and a time pattern in Locale.US; e.g. SHORT and SHORT give
     * "M/d/yy h:mm a".
     */
    public static SimpleDateFormat createDateFormat(int dateStyle, int timeStyle) {
        StringBuilder stringBuilder = new StringBuilder();
        String pattern;
        switch (dateStyle) {
            case DateFormat.SHORT:
                pattern = "M/d/yy";
                break;
            case DateFormat.MEDIUM:
                pattern = "MMM d, yyyy";
                break;
            case DateFormat.LONG:
                pattern = "MMMM d, yyyy";
                break;
            case DateFormat.FULL:
                pattern = "EEEE, MMMM d, yyyy";
                break;
            default:
                // An unknown style throws before any formatter is built.
                throw new IllegalArgumentException(Helpers.concatInt("Unknown DateFormat style: ", dateStyle));
        }
        stringBuilder.append(pattern).append(" ");
        String dateStylePattern;
        switch (timeStyle) {
            case DateFormat.SHORT:
                dateStylePattern = "h:mm a";
                break;
            case DateFormat.MEDIUM:
                dateStylePattern = "h:mm:ss a";
                break;
            case DateFormat.LONG:
            // LONG and FULL time styles share one pattern that adds the time zone.
            case DateFormat.FULL:
                dateStylePattern = "h:mm:ss a z";
                break;
            default:
                throw new IllegalArgumentException(Helpers.concatInt("Unknown DateFormat style: ", timeStyle));
        }
        stringBuilder.append(dateStylePattern);
        String formatPattern = stringBuilder.toString();
        return new SimpleDateFormat(formatPattern, Locale.US);
    }
}
