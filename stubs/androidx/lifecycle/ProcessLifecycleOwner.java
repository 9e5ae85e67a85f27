// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: one lifecycle for the whole app.
// It counts the app's started and resumed activities; its observers (AppOpenManager) get ON_START
// and ON_RESUME when the first activity comes up, ON_PAUSE and ON_STOP when the last one goes.
// It counts the activities of the application that is running when an observer is added (a test
// host makes a new application for each test).
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    /** The single process owner. */
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    /** Its lifecycle. */
    public final LifecycleRegistry mRegistry = new LifecycleRegistry(this) {
        @Override
        public void addObserver(LifecycleObserver observer) {
            // Callbacks are registered on the first addObserver here; androidx hooks the
            // application once at startup.
            attach();
            super.addObserver(observer);
        }
    };

    private Application application;
    private int started;
    private int resumed;

    private ProcessLifecycleOwner() {
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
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
        if (mRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        current.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++started == 1) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (++resumed == 1) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Here ON_PAUSE and ON_STOP go out as soon as the counts reach zero; androidx waits a
        // short timeout, so an activity recreated for a configuration change sends neither.
        if (resumed > 0 && --resumed == 0) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
