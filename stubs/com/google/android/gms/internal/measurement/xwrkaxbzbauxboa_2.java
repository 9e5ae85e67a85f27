// Stand-in for the analytics initialization parameters (xwrkaxbzbauxboa_2).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class xwrkaxbzbauxboa_2 {
    public final long package_;
    public final long private_;
    public final boolean abstract_;
    public final String continue_;
    public final String strictfp_;
    public final String volatile_;
    public final Bundle interface_;
    public final String protected_;

    public xwrkaxbzbauxboa_2(long package_, long private_, boolean abstract_, String continue_, String strictfp_, String volatile_, Bundle interface_, String protected_) {
        this.package_ = package_;
        this.private_ = private_;
        this.abstract_ = abstract_;
        this.continue_ = continue_;
        this.strictfp_ = strictfp_;
        this.volatile_ = volatile_;
        this.interface_ = interface_;
        this.protected_ = protected_;
    }
}
