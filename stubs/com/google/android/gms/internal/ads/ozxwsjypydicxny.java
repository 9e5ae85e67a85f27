// Stand-in for a Mobile Ads internal audio capabilities receiver target (ozxwsjypydicxny):
// transient_ and protected_ are its attributes and device; if_ takes the new capabilities, which
// no ad playback uses here.
package com.google.android.gms.internal.ads;

public final class ozxwsjypydicxny {
    public Object transient_;
    public Object protected_;

    public void if_(cduxmgyoijcvnbi capabilities) {
    }
}
