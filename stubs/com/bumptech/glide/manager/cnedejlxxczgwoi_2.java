// Stand-in for a runnable of Glide's connectivity monitor under the name the app uses (kind 2):
// re-checks the monitor's connectivity.
package com.bumptech.glide.manager;

public final class cnedejlxxczgwoi_2 implements Runnable {
    public final pkkvtytbkkjhdft_2 monitor;
    public final int kind;

    public cnedejlxxczgwoi_2(pkkvtytbkkjhdft_2 monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
        monitor.refresh();
    }
}
