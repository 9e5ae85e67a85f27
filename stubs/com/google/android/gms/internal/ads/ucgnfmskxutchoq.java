// Stand-in for the Play billing product builder (ucgnfmskxutchoq): package_ the product id,
// private_ its type ("inapp" or "subs"); do_ builds the app's KeyValue of the two.
package com.google.android.gms.internal.ads;

import ads.billing.KeyValue;

public final class ucgnfmskxutchoq {
    public String package_;
    public String private_;

    public KeyValue do_() {
        return new KeyValue(this);
    }
}
