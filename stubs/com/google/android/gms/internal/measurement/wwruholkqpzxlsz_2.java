// Stand-in for the analytics process-wide flag context (wwruholkqpzxlsz_2); do_ is the
// application context it was made for.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class wwruholkqpzxlsz_2 {
    public final Context do_;
    public final Object supplier;

    public wwruholkqpzxlsz_2(Context context, Object supplier) {
        this.do_ = context;
        this.supplier = supplier;
    }
}
