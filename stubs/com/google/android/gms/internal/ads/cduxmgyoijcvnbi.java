// Stand-in for a Mobile Ads internal audio capabilities value (cduxmgyoijcvnbi); for_ reads it
// from an audio broadcast.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public final class cduxmgyoijcvnbi {
    public static cduxmgyoijcvnbi for_(Context context, Intent intent, nzhnupokabliuwc attributes, pdxdbwxrbnaynaz device) {
        return new cduxmgyoijcvnbi();
    }
}
