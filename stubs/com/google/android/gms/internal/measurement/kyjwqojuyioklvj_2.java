// Stand-in for an analytics flag set (kyjwqojuyioklvj_2).
package com.google.android.gms.internal.measurement;

public final class kyjwqojuyioklvj_2 {
}
