// Stand-in for a Mobile Ads internal result (isdbydoagclmcoj_2).
package com.google.android.gms.internal.ads;

public class isdbydoagclmcoj_2 {
}
