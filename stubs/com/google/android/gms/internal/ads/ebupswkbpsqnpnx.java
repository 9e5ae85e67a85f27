// Stand-in for a Mobile Ads internal timing listener (ebupswkbpsqnpnx): else_ reports a named
// step and for_ a step, each with the time it started.
package com.google.android.gms.internal.ads;

public interface ebupswkbpsqnpnx {
    void else_(String name, int step, long startMs);

    void for_(int step, long startMs);
}
