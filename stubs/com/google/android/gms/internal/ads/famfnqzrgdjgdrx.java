// Stand-in for a Mobile Ads internal network monitor (famfnqzrgdjgdrx); super_ is whether a
// network is available, set by its network callback.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class famfnqzrgdjgdrx {
    public final AtomicBoolean super_ = new AtomicBoolean();
}
