// Stand-in for a Mobile Ads internal audio device holder (pdxdbwxrbnaynaz).
package com.google.android.gms.internal.ads;

public final class pdxdbwxrbnaynaz {
}
