// Stand-in for a Mobile Ads internal switch (muhwzygfltdnbwb): do_ initializes on a background
// thread, if_ on the UI executor; both are off, so the SDK initializes on the calling thread.
package com.google.android.gms.internal.ads;

public final class muhwzygfltdnbwb {
    public static final muhwzygfltdnbwb do_ = new muhwzygfltdnbwb(Boolean.FALSE);
    public static final muhwzygfltdnbwb if_ = new muhwzygfltdnbwb(Boolean.FALSE);

    public final Object value;

    public muhwzygfltdnbwb(Object value) {
        this.value = value;
    }

    public Object class_() {
        return value;
    }
}
