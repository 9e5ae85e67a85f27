// Stand-in for the Mobile Ads internal VersionInfoParcel: the SDK version an ad overlay carries.
package com.google.android.gms.ads.internal.util.client;

public final class VersionInfoParcel {
}
