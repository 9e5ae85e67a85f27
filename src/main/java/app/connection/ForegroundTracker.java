package app.connection;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A singleton class to track whether the application's activities
 * are in the foreground or background.
 */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Assumes all application activities are in backgrounds if true.
     */
    public final AtomicBoolean inBackground = new AtomicBoolean();

    /**
     * Set once an activity was created or resumed, or the UI was hidden.
     */
    public final AtomicBoolean visible = new AtomicBoolean();

    /**
     * Guarded by the lock on INSTANCE.
     */
    public final ArrayList listeners = new ArrayList();

    /**
     * Whether the callbacks have been registered with the application.
     */
    public boolean registered = false;

    /**
     * Ensure that all callbacks on application are registered to track foreground/background activity
     *
     * @param app the application tracked
     */
    public static void register(Application app) {
        // Registration is done only once. Later calls, even with another Application, do nothing.
        ForegroundTracker tracker = INSTANCE;
        synchronized (tracker) {
            if (!tracker.registered) {
                app.registerActivityLifecycleCallbacks(tracker);
                app.registerComponentCallbacks(tracker);
                tracker.registered = true;
            }
        }
    }

    /**
     * Listen to whether the application is in the background (true) or foreground (false).
     */
    public final void addListener(BooleanCallback listener) {
        // Locks INSTANCE, not this. Both are the same object only when used through INSTANCE.
        synchronized (INSTANCE) {
            listeners.add(listener);
        }
    }

    public final void notifyListeners(boolean background) {
        // Listeners run while the lock is held. A listener that calls addListener from onResult
        // makes the iterator throw ConcurrentModificationException.
        synchronized (INSTANCE) {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                ((BooleanCallback) it.next()).onResult(background);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Only the background-to-foreground transition notifies, so repeated creations send one
        // notification.
        boolean wasInBackground = this.inBackground.compareAndSet(true, false);
        this.visible.set(true);
        if (wasInBackground) {
            this.notifyListeners(false);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Same rule as creation: one foreground notification per background period.
        boolean wasInBackground = this.inBackground.compareAndSet(true, false);
        this.visible.set(true);
        if (wasInBackground) {
            this.notifyListeners(false);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onTrimMemory(int level) {
        // The UI was hidden: the application went to the background.
        if (level == TRIM_MEMORY_UI_HIDDEN && this.inBackground.compareAndSet(false, true)) {
            this.visible.set(true);
            this.notifyListeners(true);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
    }

    public static final ForegroundTracker INSTANCE = new ForegroundTracker();
}
