// Stand-in for a Mobile Ads internal network type observer (lwsthkijjtfmnbx); for_ takes the
// network type a connectivity broadcast maps to, which no ad request here uses.
package com.google.android.gms.internal.ads;

public final class lwsthkijjtfmnbx {
    public static void for_(lwsthkijjtfmnbx observer, int networkType) {
    }
}
