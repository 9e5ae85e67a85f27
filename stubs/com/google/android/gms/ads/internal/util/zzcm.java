// Stand-in for the Mobile Ads internal broadcast registry (zzcm): the receivers it dispatches to,
// each with its filter.
package com.google.android.gms.ads.internal.util;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.WeakHashMap;

public final class zzcm {
    public final WeakHashMap<BroadcastReceiver, IntentFilter> if_ = new WeakHashMap<>();
}
