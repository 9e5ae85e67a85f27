// Stand-in for the Play billing parcel helper (qzwmctndzxfytew_2): do_(parcel, creator) reads an
// optional parcelable (a presence flag, then the value); the field do_ is that flag's "present".
package com.google.android.gms.internal.play_billing;

import android.os.Parcel;
import android.os.Parcelable;

public final class qzwmctndzxfytew_2 {
    public static final int do_ = 1;

    private qzwmctndzxfytew_2() {
    }

    public static Object do_(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
