// Stand-in for a string helper class the app calls by this name (Kotlin string templates):
// import_ appends two strings to a builder, throw_ joins three.
package androidx.activity;

public final class jlwbfjkrniqdtxy_2 {
    private jlwbfjkrniqdtxy_2() {}

    /** builder + a + b. */
    public static String import_(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /** a + b + c. */
    public static String throw_(String a, String b, String c) {
        return a + b + c;
    }
}
