// Stand-in for the Play billing helper (pkkvtytbkkjhdft_2): do_ the number of billing threads;
// do_(bundle, tag) and for_(bundle, tag) read a service reply's response code and debug message;
// new_ writes a verbose log line.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class pkkvtytbkkjhdft_2 {
    public static final int do_ = Runtime.getRuntime().availableProcessors();

    private pkkvtytbkkjhdft_2() {
    }

    /** The reply's RESPONSE_CODE; 6 (error) without a reply, 0 (ok) when the code is absent. */
    public static int do_(Bundle bundle, String tag) {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        Log.w(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The reply's DEBUG_MESSAGE, or an empty string. */
    public static String for_(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    public static void new_(String tag, String message) {
        Log.v(tag, message);
    }
}
