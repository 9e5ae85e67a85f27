// Stand-in for the analytics activity lifecycle callbacks (xauqusucavlqkcw_2) of a screen
// tracker; analytics keeps nothing, so they do nothing.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class xauqusucavlqkcw_2 implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    public final Object tracker;

    public xauqusucavlqkcw_2(int kind, Object tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
