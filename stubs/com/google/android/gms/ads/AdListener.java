// Stand-in for the Mobile Ads AdListener: try_ is the load failure (it hands on to
// onAdFailedToLoad), this_ the load, catch_ opened, extends_ clicked, new_ closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void try_(LoadAdError loadAdError) {
        onAdFailedToLoad(loadAdError);
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void this_() {
    }

    public void catch_() {
    }

    public void extends_() {
    }

    public void new_() {
    }
}
