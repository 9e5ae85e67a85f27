// Stand-in for a Mobile Ads internal ad factory (hanjqhiwdfhrvcx): break_ its targeting, case_
// its overlay extras.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzw;

public class hanjqhiwdfhrvcx {
    public zzw break_;
    public Object case_;
}
