// Stand-in for the analytics flag-source builder (sfilckbejdixokd_2); package_ is its context.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class sfilckbejdixokd_2 {
    public Context package_;
}
