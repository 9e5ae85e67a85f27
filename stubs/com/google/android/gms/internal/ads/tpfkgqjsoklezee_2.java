// Stand-in for the analytics engagement tracker (tpfkgqjsoklezee_2): package_ and private_ are
// the elapsed-realtime marks of the last report and the last engagement; continue_ its owner and
// abstract_ its delayed task. for_ moves the engagement mark to now and tells whether any time was
// engaged since the last one (or the report is forced); analytics keeps nothing else.
package com.google.android.gms.internal.ads;

public final class tpfkgqjsoklezee_2 {
    public Object continue_;
    public Object abstract_;
    public long package_;
    public long private_;

    public boolean for_(long now, boolean store, boolean force) {
        long engaged = now - private_;
        private_ = now;
        package_ = now;
        return engaged > 0 || force;
    }
}
