// Stand-in for the Mobile Ads OnInitializationCompleteListener; do_ is called when the SDK
// stand-in finishes initializing and hands on to onInitializationComplete.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    default void do_() {
        onInitializationComplete(new InitializationStatus());
    }

    default void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
