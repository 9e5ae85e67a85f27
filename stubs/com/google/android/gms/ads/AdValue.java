// Stand-in for the Mobile Ads AdValue: a paid event's value in micros (if_) and its precision
// type (do_).
package com.google.android.gms.ads;

public final class AdValue {
    public final int do_;
    public final long if_;

    public AdValue(int precisionType, long valueMicros) {
        this.do_ = precisionType;
        this.if_ = valueMicros;
    }
}
