// Stand-in for the string helper (zldwvpjfgffckvd) the app builds its messages with: class_ joins
// two strings, finally_ writes a number.
package com.google.android.gms.internal.ads;

public final class zldwvpjfgffckvd {
    private zldwvpjfgffckvd() {
    }

    public static String class_(String first, Object second) {
        return first + second;
    }

    public static String finally_(int value) {
        return String.valueOf(value);
    }
}
