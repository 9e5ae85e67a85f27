// Stand-in for a Mobile Ads internal ad reference (jcwgfbnaffhbbuy).
package com.google.android.gms.internal.ads;

public class jcwgfbnaffhbbuy {
}
