// Stand-in for the Play billing immutable map (asmzqtnuphvqofy_2), here of response codes to
// their names.
package com.google.android.gms.internal.play_billing;

import java.util.HashMap;

public final class asmzqtnuphvqofy_2 extends HashMap<Integer, gkdshibafuemkxd_2> {
}
