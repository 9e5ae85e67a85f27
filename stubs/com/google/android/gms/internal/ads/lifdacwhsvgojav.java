// Stand-in for a Mobile Ads internal initialization listener (lifdacwhsvgojav); if_ takes the
// adapter statuses, which nothing here reads.
package com.google.android.gms.internal.ads;

import java.util.List;

public class lifdacwhsvgojav {
    public void if_(List adapterStatuses) {
    }
}
