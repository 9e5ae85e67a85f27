// Stand-in for the Mobile Ads internal flag list (ssrqilrjmudrlei): each flag keeps its default,
// off for features; do_ loads the flags, which the stand-in has none to load.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ssrqilrjmudrlei {
    /** Keep overlay ids from events. */
    public static final dmpadnlwqylyesl O9 = new dmpadnlwqylyesl(Boolean.FALSE);
    /** Signal collection web view. */
    public static final dmpadnlwqylyesl b8 = new dmpadnlwqylyesl(Boolean.FALSE);
    /** Signal collection attempts. */
    public static final dmpadnlwqylyesl c8 = new dmpadnlwqylyesl(0);
    /** Initialize off the calling thread. */
    public static final dmpadnlwqylyesl w9 = new dmpadnlwqylyesl(Boolean.FALSE);

    private ssrqilrjmudrlei() {
    }

    public static void do_(Context context) {
    }
}
