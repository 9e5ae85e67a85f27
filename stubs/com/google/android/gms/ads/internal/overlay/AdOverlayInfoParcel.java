// Stand-in for the Mobile Ads internal AdOverlayInfoParcel: what an ad overlay is opened with.
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.internal.ads.bsnfxuudhhaqfkd;
import com.google.android.gms.internal.ads.dqjxqxessrqsiso;
import com.google.android.gms.internal.ads.hcjutardkfrcodd;
import com.google.android.gms.internal.ads.hhmcxjutyikbveh;

public final class AdOverlayInfoParcel {
    public final bsnfxuudhhaqfkd state;
    public final hhmcxjutyikbveh loader;
    public final int orientation;
    public final VersionInfoParcel version;
    public final String key;
    public final zzk options;
    public final String adUnit;
    public final String screenName;
    public final Object factory;
    public final hcjutardkfrcodd listener;
    public final dqjxqxessrqsiso receiver;

    public AdOverlayInfoParcel(bsnfxuudhhaqfkd state, hhmcxjutyikbveh loader, int orientation, VersionInfoParcel version, String key, zzk options,
            String adUnit, String screenName, Object factory, hcjutardkfrcodd listener, dqjxqxessrqsiso receiver) {
        this.state = state;
        this.loader = loader;
        this.orientation = orientation;
        this.version = version;
        this.key = key;
        this.options = options;
        this.adUnit = adUnit;
        this.screenName = screenName;
        this.factory = factory;
        this.listener = listener;
        this.receiver = receiver;
    }
}
