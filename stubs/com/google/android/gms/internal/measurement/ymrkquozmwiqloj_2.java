// Stand-in for the analytics PendingIntent flags (ymrkquozmwiqloj_2); do_ makes them immutable.
package com.google.android.gms.internal.measurement;

import android.app.PendingIntent;

public final class ymrkquozmwiqloj_2 {
    public static final int do_ = PendingIntent.FLAG_IMMUTABLE;

    private ymrkquozmwiqloj_2() {
    }
}
