// Stand-in for the Mobile Ads OnPaidEventListener; implementers give one of the two names.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    default void do_(AdValue adValue) {
        onPaidEvent(adValue);
    }

    default void onPaidEvent(AdValue adValue) {
        do_(adValue);
    }
}
