// Stand-in for the Mobile Ads internal native ad (boktmlmcauwloza) that the native-ad listener
// receives; the ad stand-ins never fill, so none exists.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class boktmlmcauwloza extends NativeAd {
}
