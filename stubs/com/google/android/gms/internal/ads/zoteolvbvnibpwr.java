// Stand-in for a Mobile Ads internal ad identity (zoteolvbvnibpwr): if_ the ad unit, do_ the
// screen name.
package com.google.android.gms.internal.ads;

public final class zoteolvbvnibpwr {
    public String if_;
    public String do_;
}
