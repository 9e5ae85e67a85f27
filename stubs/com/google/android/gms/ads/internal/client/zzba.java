// Stand-in for the Mobile Ads internal flag registry (zzba): new_ is the instance and for_ reads
// a flag (dmpadnlwqylyesl), which here always has its default value.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.dmpadnlwqylyesl;

public final class zzba {
    public static final zzba new_ = new zzba();

    public final Flags for_ = new Flags();

    public static final class Flags {
        public Object do_(dmpadnlwqylyesl flag) {
            return flag.do_;
        }
    }
}
