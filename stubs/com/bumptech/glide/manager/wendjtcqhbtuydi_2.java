// Stand-in for a runnable of Glide's connectivity monitor under the name the app uses (kind 0):
// hands a network callback's available (true) or lost (false) to the monitor behind it.
package com.bumptech.glide.manager;

import constraints.tracker.TrackerNetworkCallback;

public final class wendjtcqhbtuydi_2 implements Runnable {
    public final int kind;
    public final TrackerNetworkCallback callback;
    public final boolean connected;

    public wendjtcqhbtuydi_2(int kind, TrackerNetworkCallback callback, boolean connected) {
        this.kind = kind;
        this.callback = callback;
        this.connected = connected;
    }

    @Override
    public void run() {
        ((pkkvtytbkkjhdft_2) callback.outer).onConnectivityChange(connected);
    }
}
