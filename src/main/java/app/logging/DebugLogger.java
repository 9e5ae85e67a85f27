/*
 * One shared instance comes from get(). tag() adds the "WM-" prefix and caps the result at 23
 * characters: "SystemJobScheduler" becomes "WM-SystemJobScheduler" (21 characters, kept whole),
 * while a 25-character result is cut to 23.
 */
package app.logging;

import android.util.Log;

/**
 * Logger of the background-work code. Tags get a common prefix. Debug messages are not handed
 * over, so debug() records nothing; errors go to the error log.
 */
public final class DebugLogger {
    public static final String TAG = "WM-DebugLogger";
    private static final DebugLogger INSTANCE = new DebugLogger();

    private DebugLogger() {
    }

    public static String tag(String name) {
        String tag = "WM-" + name;
        // Log tags longer than 23 characters are rejected on older platforms.
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static DebugLogger get() {
        return INSTANCE;
    }

    public final void debug() {
    }

    public final void error(Throwable throwable) {
        // String.valueOf turns a missing message into the text "null"; the full stack trace is
        // logged with it under the fixed tag.
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
