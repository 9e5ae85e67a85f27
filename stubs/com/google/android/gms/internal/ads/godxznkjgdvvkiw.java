// Stand-in for a Mobile Ads internal rewarded ad reference (godxznkjgdvvkiw); B supplies its
// state.
package com.google.android.gms.internal.ads;

public class godxznkjgdvvkiw extends jcwgfbnaffhbbuy {
    public final Supplier B = new Supplier();

    public static final class Supplier {
        public Object value;

        public Object this_() {
            return value;
        }
    }
}
