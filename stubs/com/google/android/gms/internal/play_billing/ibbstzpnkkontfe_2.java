// Stand-in for the Play billing log context builder (ibbstzpnkkontfe_2).
package com.google.android.gms.internal.play_billing;

public final class ibbstzpnkkontfe_2 extends ldpikotwrbxxbdc_2 {
    ibbstzpnkkontfe_2(rosuiizyarbntbt_2 start) {
        super(start);
    }
}
