// Stand-in for the Mobile Ads AdRequest: an empty request; the ad stand-ins never fill any.
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
