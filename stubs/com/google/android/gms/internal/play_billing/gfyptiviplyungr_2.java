// Stand-in for the protobuf byte string of Play billing (gfyptiviplyungr_2): class_ its length,
// this_ the byte at an index.
package com.google.android.gms.internal.play_billing;

public abstract class gfyptiviplyungr_2 {
    public abstract int class_();

    public abstract int this_(int index);
}
