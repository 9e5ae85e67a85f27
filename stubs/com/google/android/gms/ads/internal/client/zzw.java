// Stand-in for the Mobile Ads internal targeting (zzw); package_ is the requested orientation.
package com.google.android.gms.ads.internal.client;

public final class zzw {
    public int package_;
}
