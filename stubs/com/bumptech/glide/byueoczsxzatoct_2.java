// Stand-in for a helper class the app calls by this name: a Kotlin Result helper (goto_ wraps a
// failure), the platform version checks, and the texts for a subscription
// billing period (ISO 8601, e.g. P1M): break_ gives its length ("1 Month"), this_ its rate
// ("per month").
package com.bumptech.glide;

import android.os.Build;

public final class byueoczsxzatoct_2 {
    private byueoczsxzatoct_2() {}

    /** A failed Result holding exception. */
    public static Object goto_(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Android 8.0 (API 26) or later. */
    public static boolean super_() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** Android 11 (API 30) or later. */
    public static boolean throw_() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** "P1M" gives "1 Month", "P3D" "3 Days"; anything else is returned as it is. */
    public static String break_(String period) {
        int[] parsed = parsePeriod(period);
        if (parsed == null) return period;
        return parsed[0] + " " + unitName(parsed[1]) + (parsed[0] == 1 ? "" : "s");
    }

    /** "P1M" gives "per month", "P3M" "per 3 months"; anything else is returned as it is. */
    public static String this_(String period) {
        int[] parsed = parsePeriod(period);
        if (parsed == null) return period;
        String unit = unitName(parsed[1]).toLowerCase();
        return parsed[0] == 1 ? "per " + unit : "per " + parsed[0] + " " + unit + "s";
    }

    private static String unitName(int unit) {
        switch (unit) {
            case 'D':
                return "Day";
            case 'W':
                return "Week";
            case 'M':
                return "Month";
            default:
                return "Year";
        }
    }

    /** {count, unit letter} of a single-unit period such as P1M, or null. */
    private static int[] parsePeriod(String period) {
        if (period == null || period.length() < 3 || period.charAt(0) != 'P') return null;
        char unit = period.charAt(period.length() - 1);
        if ("DWMY".indexOf(unit) < 0) return null;
        try {
            return new int[]{Integer.parseInt(period.substring(1, period.length() - 1)), unit};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
