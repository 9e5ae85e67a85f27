// Stand-in for androidx.lifecycle's process lifecycle owner: one lifecycle for the whole app.
// It counts the app's started and resumed activities; its observers (AppOpenManager) get ON_START
// and ON_RESUME when the first activity comes up, ON_PAUSE and ON_STOP when the last one goes.
// It counts the activities of the application that is running when an observer is added (a test
// host makes a new application for each test).
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public final class vntgbukfeqffmne_2 implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    /** The single process owner. */
    public static final vntgbukfeqffmne_2 transient_ = new vntgbukfeqffmne_2();

    /** Its lifecycle; do_ adds an observer. */
    public final LifecycleRegistry volatile_ = new LifecycleRegistry(this) {
        @Override
        public void addObserver(LifecycleObserver observer) {
            attach();
            super.addObserver(observer);
        }
    };

    private Application application;
    private int started;
    private int resumed;

    private vntgbukfeqffmne_2() {
        volatile_.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    /** Follows the running application; a new one has no started activity yet. */
    private void attach() {
        Application current = ActivityThread.currentApplication();
        if (current == null || current == application) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        application = current;
        started = 0;
        resumed = 0;
        if (volatile_.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            volatile_.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        current.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return volatile_;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++started == 1) {
            volatile_.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (++resumed == 1) {
            volatile_.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumed > 0 && --resumed == 0) {
            volatile_.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            volatile_.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
