// Stand-in for the Facebook SDK codeless ViewIndexingTrigger and its shake listener.
package com.facebook.appevents.codeless;

public final class ViewIndexingTrigger {
    public interface OnShakeListener {
        void onShake();
    }
}
