// Stand-in for the Mobile Ads RequestConfiguration: the child-directed (do_) and under-age (if_)
// tags, -1 when unset, and the test device ids.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    public final int do_;
    public final int if_;
    public final List for_;
    public final List new_;

    public RequestConfiguration(int childDirected, int underAge, List first, List second) {
        this.do_ = childDirected;
        this.if_ = underAge;
        this.for_ = first;
        this.new_ = second;
    }

    public static final class Builder {
        public int do_ = -1;
        public int if_ = -1;
        public final List for_ = new ArrayList();
        public final List new_ = new ArrayList();
    }
}
