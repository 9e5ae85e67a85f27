// Stand-in for an analytics flag check (yooatuvvwacwhbi_2); do_ loads the flags, none here.
package com.google.android.gms.internal.measurement;

public final class yooatuvvwacwhbi_2 {
    private yooatuvvwacwhbi_2() {
    }

    public static void do_() {
    }
}
