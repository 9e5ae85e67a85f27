// Stand-in for the Play billing message builder (ldpikotwrbxxbdc_2): package_ the message it
// started from, private_ the copy it changes; new_ makes that copy changeable, case_ copies one
// message into another and do_ builds.
package com.google.android.gms.internal.play_billing;

public class ldpikotwrbxxbdc_2 {
    public final rosuiizyarbntbt_2 package_;
    public rosuiizyarbntbt_2 private_;

    protected ldpikotwrbxxbdc_2(rosuiizyarbntbt_2 start) {
        this.package_ = start;
        this.private_ = start;
    }

    public final void new_() {
        if (!private_.catch_()) {
            try_();
        }
    }

    public final void try_() {
        private_ = private_.copy();
    }

    public static void case_(rosuiizyarbntbt_2 target, rosuiizyarbntbt_2 source) {
        target.version = source.version;
        target.packageName = source.packageName;
        target.requestCode = source.requestCode;
    }

    public final rosuiizyarbntbt_2 do_() {
        private_.mutable = false;
        return private_;
    }
}
