// Stand-in for a Mobile Ads internal ad configuration (abpbmqzphmlpgsl): b the overlay
// orientation options, d the configured orientation (-1 unset), package_ its key, native_ the
// ad unit and screen, v whether the hide receiver is attached.
package com.google.android.gms.internal.ads;

public final class abpbmqzphmlpgsl {
    public Object b;
    public int d = -1;
    public String package_;
    public zoteolvbvnibpwr native_ = new zoteolvbvnibpwr();
    public boolean v;
}
