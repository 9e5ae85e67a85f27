// Stand-in for the analytics event-listener wrapper (irfewfsiiijwwhh_2) around an app listener.
package com.google.android.gms.internal.measurement;

public final class irfewfsiiijwwhh_2 {
    public final Object listener;

    public irfewfsiiijwwhh_2(Object listener) {
        this.listener = listener;
    }
}
