// Stand-in for the Mobile Ads NativeAdOptions: default options only.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public NativeAdOptions(Builder builder) {
    }

    public static final class Builder {
    }
}
