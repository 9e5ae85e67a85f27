// Stand-in for the Mobile Ads MobileAds entry: keeps the request configuration it is given.
package com.google.android.gms.ads;

public final class MobileAds {
    public static RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, null);

    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
