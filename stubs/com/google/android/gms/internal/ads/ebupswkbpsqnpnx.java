// Stand-in for a Mobile Ads internal listener type (ebupswkbpsqnpnx).
package com.google.android.gms.internal.ads;

public interface ebupswkbpsqnpnx {
}
