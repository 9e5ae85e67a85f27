// Stand-in for the Mobile Ads internal overlay launcher (zzn). No ad fills, so no overlay is
// ever opened.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

public final class zzn {
    public static void do_(Context context, AdOverlayInfoParcel info, boolean allowed) {
    }
}
