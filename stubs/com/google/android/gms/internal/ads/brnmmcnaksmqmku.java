// Stand-in for the analytics long preference (brnmmcnaksmqmku): a value stored under key in the
// given preferences; do_ reads it (default when unset), if_ writes it.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public final class brnmmcnaksmqmku {
    public final SharedPreferences preferences;
    public final String key;
    public final long defaultValue;

    public brnmmcnaksmqmku(SharedPreferences preferences, String key, long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long do_() {
        return preferences.getLong(key, defaultValue);
    }

    public void if_(long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
