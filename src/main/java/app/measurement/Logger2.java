/*
 * Logger for the measurement manager. It formats a message with up to three arguments, prints it
 * to the Android log when the tag's level allows, and forwards warnings and errors to the task
 * executor as a worker task. Redacting formatting blurs numbers into ranges and hides unknown
 * objects. The tag is resolved lazily from the manager's developer app id. Per-level rate limiters
 * and an expiring stored value are exposed to other components.
 */
package app.measurement;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import app.cache.ExpiringValue;
import app.crop.handler.RateLimiter;
import app.time.ClockSource;
import app.util.Preconditions;
import com.google.android.gms.internal.measurement.jbmkebpzzwgtfaq_2;
import com.google.android.gms.internal.measurement.kyjwqojuyioklvj_2;

public final class Logger2 extends BaseLogger {
    public String tag;
    public char prefix = '\0';
    public long lastTimestamp = -1L;
    public final RateLimiter debugLimiter;
    public final RateLimiter errorLimiter;
    public final RateLimiter errorTaggedLimiter;
    public final RateLimiter errorTimedLimiter;
    public final RateLimiter infoLimiter;
    public final RateLimiter verboseLimiter;
    public final RateLimiter warnLimiter;
    public final RateLimiter warnTaggedLimiter;
    public final RateLimiter warnTimedLimiter;

    public Logger2(MeasurementManager measurementManager) {
        super(measurementManager);
        this.tag = null;
        // Limiters use Android log priorities: 6 is error, 5 is warn, 4 is info, 3 is debug and 2
        // is verbose. The two booleans select the tagged and timed variants.
        this.errorLimiter = new RateLimiter(this, 6, false, false);
        this.errorTaggedLimiter = new RateLimiter(this, 6, true, false);
        this.errorTimedLimiter = new RateLimiter(this, 6, false, true);
        this.warnLimiter = new RateLimiter(this, 5, false, false);
        this.warnTaggedLimiter = new RateLimiter(this, 5, true, false);
        this.warnTimedLimiter = new RateLimiter(this, 5, false, true);
        this.infoLimiter = new RateLimiter(this, 4, false, false);
        this.debugLimiter = new RateLimiter(this, 3, false, false);
        this.verboseLimiter = new RateLimiter(this, 2, false, false);
    }

    /**
     * When z is true, output is redacted: a long of magnitude 100 or more becomes a range of the
     * same digit count, so 12345 gives 10000...99999 and -250 gives -100...-999, and unknown
     * objects print as "-". A null input gives "".
     */
    public static String formatValue(Object obj, boolean z) {
        if (obj == null) {
            return "";
        }
        if (obj instanceof Integer) {
            // Integers are widened so they get the same redaction as longs.
            obj = (Long) Long.valueOf(((Integer) obj).intValue());
        }
        if (obj instanceof Long) {
            if (!z) {
                return String.valueOf(obj);
            }
            Long l = (Long) obj;
            long abs = Math.abs(l.longValue());
            String valueOf = String.valueOf(obj);
            if (abs < 100) {
                return valueOf;
            }
            if (valueOf.charAt(0) == '-') {
                valueOf = "-";
            } else {
                valueOf = "";
            }
            String valueOf2 = String.valueOf(Math.abs(l.longValue()));
            return valueOf + Math.round(Math.pow(10.0d, valueOf2.length() - 1)) + "..." + valueOf + Math.round(Math.pow(10.0d, valueOf2.length()) - 1.0d);
        } else if (obj instanceof Boolean) {
            return String.valueOf(obj);
        } else {
            if (obj instanceof Throwable) {
                Throwable th = (Throwable) obj;
                // Throwables show only the class name when redacting, otherwise toString. Either
                // form is followed by the first non-native stack frame whose package equals
                // MeasurementManager's package.
                StringBuilder sb = new StringBuilder(z ? th.getClass().getName() : th.toString());
                String packagePrefix_2 = getPackagePrefix(MeasurementManager.class.getCanonicalName());
                for (StackTraceElement stackTraceElement : th.getStackTrace()) {
                    if (!stackTraceElement.isNativeMethod()) {
                        String className = stackTraceElement.getClassName();
                        if (className != null && getPackagePrefix(className).equals(packagePrefix_2)) {
                            sb.append(": ");
                            sb.append(stackTraceElement);
                            break;
                        }
                    }
                }
                return sb.toString();
            } else if (obj instanceof LogWrapper) {
                return ((LogWrapper) obj).value;
            } else {
                if (z) {
                    return "-";
                }
                return String.valueOf(obj);
            }
        }
    }

    /**
     * Joins the prefix and the formatted arguments, skipping empty parts, with ": " after the
     * prefix and ", " between values. For example, ("Sent", 5, null, true) gives "Sent: 5, true".
     */
    public static String formatMessage(boolean z, String str, Object obj, Object obj2, Object obj3) {
        String str2;
        if (str == null) {
            str = "";
        }
        String formatValue = formatValue(obj, z);
        String formatValue2 = formatValue(obj2, z);
        String formatValue3 = formatValue(obj3, z);
        StringBuilder sb = new StringBuilder();
        String str3 = "";
        if (!TextUtils.isEmpty(str)) {
            sb.append(str);
            str3 = ": ";
        }
        if (!TextUtils.isEmpty(formatValue)) {
            sb.append(str3);
            sb.append(formatValue);
            str3 = ", ";
        }
        if (!TextUtils.isEmpty(formatValue2)) {
            sb.append(str3);
            sb.append(formatValue2);
            str2 = ", ";
        } else {
            str2 = str3;
        }
        if (!TextUtils.isEmpty(formatValue3)) {
            sb.append(str2);
            sb.append(formatValue3);
        }
        return sb.toString();
    }

    /**
     * A null input stays null, so the argument formats as empty and formatMessage skips it.
     */
    public static LogWrapper wrap(String str) {
        if (str == null) {
            return null;
        }
        return new LogWrapper(str);
    }

    public final RateLimiter getDebugLimiter() {
        return this.debugLimiter;
    }

    public final RateLimiter getErrorLimiter() {
        return this.errorLimiter;
    }

    public final RateLimiter getVerboseLimiter() {
        return this.verboseLimiter;
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final RateLimiter getWarnTimedLimiter() {
        return this.warnTimedLimiter;
    }

    public final RateLimiter getWarnLimiter() {
        return this.warnLimiter;
    }

    /**
     * Returns the text before the last '.', so "a.b.C" gives "a.b". A name without a dot gives ""
     * when flag J resolves true, otherwise the name itself; an empty input gives "".
     */
    public static String getPackagePrefix(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int lastIndexOf = str.lastIndexOf(46);
        if (lastIndexOf == -1) {
            ((kyjwqojuyioklvj_2) jbmkebpzzwgtfaq_2.private_.get()).getClass();
            if ((Boolean) ConfigFlags.J.resolve(null)) {
                return "";
            }
            return str;
        }
        return str.substring(0, lastIndexOf);
    }

    /**
     * Consumes the stored value only when its age lies between one and two TTLs. A younger entry
     * returns null and stays stored. An older entry is cleared and returns null. An entry inside
     * the window is cleared, and its count and value are combined with ":" when the value is
     * non-null and the count is positive.
     */
    public final String getTimeBoundValue() {
        long abs;
        Pair pair;
        if (getProtectedCache().timeBoundValue == null) {
            return null;
        }
        ExpiringValue v = getProtectedCache().timeBoundValue;
        ((BidiProtectedCache) v.store).clearCache();
        ((BidiProtectedCache) v.store).clearCache();
        long j = ((BidiProtectedCache) v.store).getPreferences().getLong((String) v.timestampKey, 0L);
        // A missing timestamp (0) clears the entry and counts as age 0, so with a positive TTL the
        // method returns null.
        if (j == 0) {
            v.clear();
            abs = 0;
        } else {
            ((ClockSource) ((BidiProtectedCache) v.store).getAppMeasurement()).getClass();
            // Age is absolute, so a timestamp in the future ages the same as one in the past.
            abs = Math.abs(j - System.currentTimeMillis());
        }
        long j2 = v.timeToLive;
        // For example, with a TTL of 1000, age 500 leaves the entry untouched, age 1500 consumes
        // it, and age 2500 discards it.
        if (abs >= j2) {
            if (abs <= (j2 << 1)) {
                String string = ((BidiProtectedCache) v.store).getPreferences().getString((String) v.valueKey, null);
                long j3 = ((BidiProtectedCache) v.store).getPreferences().getLong((String) v.countKey, 0L);
                v.clear();
                if (string != null && j3 > 0) {
                    pair = new Pair(string, Long.valueOf(j3));
                } else {
                    pair = BidiProtectedCache.EMPTY;
                }
            } else {
                v.clear();
                pair = null;
            }
        } else {
            pair = null;
        }
        if (pair == null || pair == BidiProtectedCache.EMPTY) {
            return null;
        }
        return androidx.activity.jlwbfjkrniqdtxy_2.throw_(String.valueOf(pair.second), ":", (String) pair.first);
    }

    /**
     * Resolved once under the object lock, from developerAppId or else "FA"; later changes to
     * developerAppId are not picked up.
     */
    public final String getTag() {
        String str;
        synchronized (this) {
            if (this.tag == null) {
                MeasurementManager measurementManager = (MeasurementManager) this.pool;
                String str2 = measurementManager.developerAppId;
                if (str2 != null) {
                    str = str2;
                } else {
                    str = "FA";
                }
                this.tag = str;
            }
            Preconditions.checkNotNull(this.tag);
            str = this.tag;
        }
        return str;
    }

    /**
     * z skips the Android log print and z2 skips forwarding. Only priority 5 or higher (warn,
     * error) is forwarded, and forwarding requires a non-null message.
     */
    public final void logWithLevel(int i, boolean z, boolean z2, String str, Object obj, Object obj2, Object obj3) {
        if (!z && isLoggable(i)) {
            // formatMessage gets false here, so the printed line is unredacted.
            Log.println(i, getTag(), formatMessage(false, str, obj, obj2, obj3));
        }
        if (!z2 && i >= 5) {
            Preconditions.checkNotNull(str);
            MeasurementExecutor measurementExecutor = ((MeasurementManager) this.pool).taskExecutor;
            // Without a set and initialized executor, the forward is dropped and a notice is
            // printed at error priority instead.
            if (measurementExecutor == null) {
                Log.println(6, getTag(), "Scheduler not set. Not logging error/warn");
                return;
            }
            if (!measurementExecutor.initialized) {
                Log.println(6, getTag(), "Scheduler not initialized. Not logging error/warn");
                return;
            }
            if (i < 0) {
                i = 0;
            }
            // Priority is clamped to at most 8 before it is handed to the worker task.
            if (i >= 9) {
                i = 8;
            }
            measurementExecutor.executeOnWorker(new androidx.fragment.app.lyutgqtzlqkdbkm_2(this, i, str, obj, obj2, obj3, 1));
        }
    }

    /**
     * Delegates to Android's per-tag level check, using the resolved tag.
     */
    public final boolean isLoggable(int i) {
        return Log.isLoggable(getTag(), i);
    }
}
