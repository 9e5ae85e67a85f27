// Stand-in for a Mobile Ads internal flag (dmpadnlwqylyesl); do_ is its value, always the default.
package com.google.android.gms.internal.ads;

public final class dmpadnlwqylyesl {
    public final Object do_;

    public dmpadnlwqylyesl(Object defaultValue) {
        this.do_ = defaultValue;
    }
}
