// Stand-in for a Mobile Ads internal ad loader (hhmcxjutyikbveh); z marks it shown, which
// nothing here reads.
package com.google.android.gms.internal.ads;

public class hhmcxjutyikbveh {
    public void z(boolean shown) {
    }
}
