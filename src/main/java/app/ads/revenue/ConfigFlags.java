/*
 * Static helpers that share no state, so each can be called alone. escapeBytes turns a byte
 * sequence into escaped text, checkArgument and lenientFormat check arguments and build messages,
 * and newCapacity sizes a growing buffer. dpToPx and getScreenBounds do view arithmetic, and
 * toSaturatedNanos packs a duration into one long whose low bit records whether it holds
 * nanoseconds or milliseconds.
 */
package app.ads.revenue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.widget.FrameLayout;

import com.google.android.gms.internal.play_billing.gfyptiviplyungr_2;

import duration.TimeUnitType;

import ranges.LongInterval;
import ranges.LongSeries;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ConfigFlags {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Loops over the sequence using class_() as the count and this_(i) as the byte at index i. The
     * builder is presized to that count, though escapes make the output longer.
     */
    public static String escapeBytes(gfyptiviplyungr_2 bytes) {
        StringBuilder sb = new StringBuilder(bytes.class_());
        for (int i = 0; i < bytes.class_(); i++) {
            int byteAt = bytes.this_(i);
            // Checks for double quote (34), single quote (39) and backslash (92) first, since each
            // needs a backslash prefix.
            if (byteAt == 34) {
                sb.append("\\\"");
            } else if (byteAt == 39) {
                sb.append("\\'");
            } else if (byteAt != 92) {
                switch (byteAt) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        // Printable ASCII from space to tilde is copied unchanged. Everything else
                        // that the switch does not name becomes a three-digit octal escape.
                        if (byteAt >= 32 && byteAt <= 126) {
                            sb.append((char) byteAt);
                            break;
                        } else {
                            // Octal escape for non-printable bytes.
                            sb.append('\\');
                            // Splits the byte into 2+3+3 bits, each offset by 48 to make a digit
                            // character. For example, 200 gives 3, 1 and 0, which is written as
                            // \310.
                            sb.append((char) ((((byteAt >>> 6) & 3) + 48) & 255));
                            sb.append((char) ((((byteAt >>> 3) & 7) + 48) & 255));
                            sb.append((char) (((byteAt & 7) + 48) & 255));
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The first pass writes each argument back into args as a String, so the caller's array is
     * modified. A null becomes "null", and a failing toString becomes a placeholder. The second
     * pass fills each "%s" in order. Arguments left over go at the end in brackets, so "a %s b"
     * with (1, 2) gives "a 1 b [2]".
     */
    public static String lenientFormat(String template, Object... args) {
        int argIndex = 0;
        while (true) {
            int length = args.length;
            if (argIndex >= length) {
                // Presizes the builder by guessing 16 characters for each argument.
                StringBuilder sb = new StringBuilder(template.length() + (length * 16));
                int i2 = 0;
                int templateStart = 0;
                while (i2 < args.length) {
                    int indexOf = template.indexOf("%s", templateStart);
                    if (indexOf == -1) {
                        break;
                    }
                    sb.append(template, templateStart, indexOf);
                    sb.append(args[i2]);
                    // Skips the two characters of "%s" so the next search starts after it.
                    templateStart = indexOf + 2;
                    i2++;
                }
                sb.append(template, templateStart, template.length());
                if (i2 < args.length) {
                    sb.append(" [");
                    sb.append(args[i2]);
                    for (int i4 = i2 + 1; i4 < args.length; i4++) {
                        sb.append(", ");
                        sb.append(args[i4]);
                    }
                    sb.append(']');
                }
                return sb.toString();
            }
            Object obj = args[argIndex];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    // Passes the class name, "@" and the identity hash in hex to throw_. The
                    // result labels both the warning log entry and the placeholder text.
                    String concat = androidx.activity.jlwbfjkrniqdtxy_2.throw_(obj.getClass().getName(), "@",
                            Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(concat), e);
                    obj = "<" + concat + " threw " + e.getClass().getName() + ">";
                }
            }
            args[argIndex] = obj;
            argIndex++;
        }
    }

    /**
     * A negative minimum means the requested size overflowed int, so it fails. Otherwise capacity
     * grows to old*1.5+1. If that is still too small, the minimum is rounded up to a power of two.
     * For example, (10, 12) gives 16 and (10, 40) gives 64. A result that overflows is capped at
     * Integer.MAX_VALUE.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (capacity < 0) {
            return Integer.MAX_VALUE;
        }
        return capacity;
    }

    /**
     * Scales by the system display density, not by the context's resources, and the cast
     * truncates. For example, density 2.625 and 10 dp give 26.
     */
    public static int dpToPx(float dp, Context context) {
        context.getResources();
        return (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    /**
     * Makes a Rect from the view's on-screen top-left corner plus its current width and height.
     * Before layout both sizes are 0.
     */
    public static Rect getScreenBounds(FrameLayout frameLayout) {
        int[] location = new int[2];
        frameLayout.getLocationOnScreen(location);
        int width = frameLayout.getWidth();
        int height = frameLayout.getHeight();
        return new Rect(location[0], location[1], frameLayout.getWidth() + location[0], frameLayout.getHeight() + location[1]);
    }

    /**
     * Units at or before SECONDS in TimeUnitType are converted to nanoseconds and shifted left,
     * which leaves the low bit 0. Coarser units do the same only if the value fits the nanosecond
     * bound expressed in that unit. If it does not, the value is stored as milliseconds with the
     * low bit set to 1.
     */
    public static final long toSaturatedNanos(int value, TimeUnitType unit) {
        long result;
        if (unit.compareTo(TimeUnitType.SECONDS) <= 0) {
            result = AnalyticsUtils.convertTime(value, unit, TimeUnitType.NANOSECONDS) << 1;
        } else {
            long longValue = value;
            TimeUnitType nanoseconds = TimeUnitType.NANOSECONDS;
            long maxInUnit = AnalyticsUtils.convertTime(4611686018426999999L, nanoseconds, unit);
            long minInUnit;
            // Builds a symmetric interval in the given unit. Its lower end is the negated upper
            // bound.
            LongSeries range = new LongInterval(minInUnit = -maxInUnit, maxInUnit);
            if (minInUnit <= longValue && longValue <= range.last) {
                result = AnalyticsUtils.convertTime(longValue, unit, nanoseconds) << 1;
            } else {
                // Out of nanosecond range: store as clamped milliseconds with the low bit set.
                TimeUnitType milliseconds = TimeUnitType.MILLISECONDS;
                long convert = milliseconds.timeUnit.convert(longValue, unit.timeUnit);
                // Clamps to ±4611686018427387903 so that shifting left and adding 1 cannot
                // overflow a long.
                if (convert < -4611686018427387903L) {
                    convert = -4611686018427387903L;
                } else if (convert > 4611686018427387903L) {
                    convert = 4611686018427387903L;
                }
                result = (convert << 1) + 1L;
            }
        }
        return result;
    }
}
