// Stand-in for the Mobile Ads internal screen state (zzt); try_ is true while the user is present.
package com.google.android.gms.ads.internal.util;

public final class zzt {
    public boolean try_;
}
