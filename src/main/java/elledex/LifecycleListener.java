/*
 * Reacts to a boolean signal by visiting every enabled settings instance while holding the shared
 * AppSettings lock. When the signal is false, it records usage on the component of each of that
 * instance's holders.
 */
package elledex;

import app.connection.BooleanCallback;
import app.tracking.UsageController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class LifecycleListener implements BooleanCallback {
    public static final AtomicReference instance = new AtomicReference();

    @Override
    public final void onResult(boolean z) {
        synchronized (AppSettings.lock) {
            // Iterates over a copy of the map values, so the walk works on a snapshot taken under
            // the lock.
            Iterator it = new ArrayList(AppSettings.instances.values()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AppSettings appSettings = (AppSettings) it.next();
                if (appSettings.enabled.get()) {
                    // The holders list is copy-on-write, so this iteration sees a fixed snapshot
                    // even if holders change meanwhile.
                    Iterator it2 = ((CopyOnWriteArrayList<ComponentHolder>) appSettings.holders).iterator();
                    while (it2.hasNext()) {
                        AppSettings appSettings2 = ((ComponentHolder) it2.next()).component;
                        // Only a false signal records usage; a true signal leaves each component
                        // untouched.
                        if (!z) {
                            ((UsageController) appSettings2.supplier.get()).record();
                        } else {
                            appSettings2.getClass();
                        }
                    }
                }
            }
        }
    }

}
