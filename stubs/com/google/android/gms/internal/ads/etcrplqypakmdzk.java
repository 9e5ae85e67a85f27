// Stand-in for a Mobile Ads internal overlay event (etcrplqypakmdzk): do_ its code, if_ its id.
package com.google.android.gms.internal.ads;

public final class etcrplqypakmdzk {
    public int do_;
    public String if_;
}
