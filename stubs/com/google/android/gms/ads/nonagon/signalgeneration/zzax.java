// Stand-in for the Mobile Ads internal signal result (zzax) that a query yields.
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class zzax {
}
