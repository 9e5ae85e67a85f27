// Stand-in for the Mobile Ads internal ad tracker (zzj); protected_ reports timings, which the
// stand-in keeps nowhere.
package com.google.android.gms.ads.internal;

public final class zzj {
    public final Reporter protected_ = new Reporter();

    public static final class Reporter {
        public void new_(int step, long elapsedMs, Object first, Object second, String name) {
        }

        public void for_(int step, long elapsedMs) {
        }
    }
}
