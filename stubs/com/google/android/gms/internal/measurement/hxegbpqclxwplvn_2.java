// Stand-in for the analytics task (hxegbpqclxwplvn_2) that registers an event listener once the
// service is there; analytics keeps nothing, so it does nothing.
package com.google.android.gms.internal.measurement;

public final class hxegbpqclxwplvn_2 implements Runnable {
    public final lfabjcgpjlgnvxv_2 client;
    public final irfewfsiiijwwhh_2 listener;
    public final int kind;

    public hxegbpqclxwplvn_2(lfabjcgpjlgnvxv_2 client, irfewfsiiijwwhh_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
