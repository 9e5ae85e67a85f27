// Stand-in for a Mobile Ads internal audio attributes holder (nzhnupokabliuwc).
package com.google.android.gms.internal.ads;

public final class nzhnupokabliuwc {
}
