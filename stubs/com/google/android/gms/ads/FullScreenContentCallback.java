// Stand-in for the Mobile Ads FullScreenContentCallback of a shown ad: try_ showed, if_
// dismissed, for_ failed to show, do_ clicked, new_ impression. No ad fills, so none is shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void do_() {
    }

    public void for_() {
    }

    public void if_() {
    }

    public void new_() {
    }

    public void try_() {
    }
}
