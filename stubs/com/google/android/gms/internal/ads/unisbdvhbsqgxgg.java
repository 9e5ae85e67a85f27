// Stand-in for the Mobile Ads internal initialization callback (unisbdvhbsqgxgg); q1 takes the
// adapter statuses once the SDK is initialized.
package com.google.android.gms.internal.ads;

import java.util.List;

public abstract class unisbdvhbsqgxgg {
    public abstract void q1(List adapterStatuses);
}
