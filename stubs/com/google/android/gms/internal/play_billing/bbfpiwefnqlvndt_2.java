// Stand-in for the Play billing service interface (bbfpiwefnqlvndt_2) that the billing client
// holds once bound.
package com.google.android.gms.internal.play_billing;

import android.os.IInterface;

public interface bbfpiwefnqlvndt_2 extends IInterface {
}
