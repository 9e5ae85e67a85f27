// Stand-in for a Mobile Ads internal bridge (jiunbuphlmwdvhd); for_ takes a result, which no ad
// work here waits for.
package com.google.android.gms.internal.ads;

public class jiunbuphlmwdvhd {
    public void for_(isdbydoagclmcoj_2 result) {
    }
}
