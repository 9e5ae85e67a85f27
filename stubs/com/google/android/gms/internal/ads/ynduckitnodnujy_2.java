// Stand-in for the Play services DuplicateTaskCompletionException (ynduckitnodnujy_2): a task was
// completed twice.
package com.google.android.gms.internal.ads;

public final class ynduckitnodnujy_2 extends IllegalStateException {
    public static final int package_ = 0;

    public ynduckitnodnujy_2(String message, Throwable cause) {
        super(message, cause);
    }
}
