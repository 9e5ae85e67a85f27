// Stand-in for a Mobile Ads internal telephony callback (qicigmdotcfflov): reports the network
// type of an LTE connection to its observer once the display info arrives.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class qicigmdotcfflov extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final lwsthkijjtfmnbx observer;

    public qicigmdotcfflov(lwsthkijjtfmnbx observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        // This stub always passes 5 and never reads the display info; the media library's callback
        // first checks the override network type.
        lwsthkijjtfmnbx.for_(observer, 5);
    }
}
