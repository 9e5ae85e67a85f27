// Stand-in for a Mobile Ads internal result listener (xaxcamphiyduuvq_2).
package com.google.android.gms.internal.ads;

public interface xaxcamphiyduuvq_2 {
    void for_(isdbydoagclmcoj_2 result);
}
