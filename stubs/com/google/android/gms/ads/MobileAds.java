// Stand-in for the Mobile Ads MobileAds entry: the request configuration it is given applies to
// no request, since no ad fills.
package com.google.android.gms.ads;

public final class MobileAds {
    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
