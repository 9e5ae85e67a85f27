// Stand-in for the Play billing log context message (rosuiizyarbntbt_2): the library version,
// package name and request number that each billing log event carries. throw_ starts a builder,
// class_(5) gives a builder (a new one) and catch_ tells whether this copy may still change; the
// static setters write into a changeable copy.
package com.google.android.gms.internal.play_billing;

public final class rosuiizyarbntbt_2 {
    public String version = "";
    public String packageName = "";
    public int requestCode;
    boolean mutable = true;

    public static ldpikotwrbxxbdc_2 throw_() {
        return new ibbstzpnkkontfe_2(new rosuiizyarbntbt_2());
    }

    public static void const_(rosuiizyarbntbt_2 message, String version) {
        message.version = version;
    }

    public static void final_(rosuiizyarbntbt_2 message, String packageName) {
        message.packageName = packageName;
    }

    public static void super_(rosuiizyarbntbt_2 message, int requestCode) {
        message.requestCode = requestCode;
    }

    /** Method 5 makes a new builder; no other method is asked for. */
    public Object class_(int method) {
        return new ibbstzpnkkontfe_2(new rosuiizyarbntbt_2());
    }

    public boolean catch_() {
        return mutable;
    }

    rosuiizyarbntbt_2 copy() {
        rosuiizyarbntbt_2 copy = new rosuiizyarbntbt_2();
        copy.version = version;
        copy.packageName = packageName;
        copy.requestCode = requestCode;
        return copy;
    }
}
