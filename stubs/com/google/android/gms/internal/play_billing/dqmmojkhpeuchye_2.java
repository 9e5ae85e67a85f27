// Stand-in for the Play billing log event of a successful operation (dqmmojkhpeuchye_2).
package com.google.android.gms.internal.play_billing;

public final class dqmmojkhpeuchye_2 {
    public final int operation;

    public dqmmojkhpeuchye_2(int operation) {
        this.operation = operation;
    }
}
