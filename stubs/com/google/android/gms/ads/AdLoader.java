// Stand-in for the Mobile Ads AdLoader: a load (do_) never fills; the ad listener's failure runs
// on the main looper and the native-ad listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    public final AdListener adListener;

    AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void do_(AdRequest request) {
        AdListener listener = adListener;
        if (listener != null) {
            NoFill.post(listener::try_);
        }
    }

    public static final class Builder {
        public AdListener adListener;

        /**
         * The context and ad unit id are ignored, whereas the SDK requests an ad for them.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** The native-ad listener is never called: no ad fills. */
        public Builder if_(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder for_(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder new_(NativeAdOptions options) {
            return this;
        }

        public AdLoader do_() {
            return new AdLoader(adListener);
        }
    }
}
