/*
 * Dispatches lifecycle events to a SaveFileHelper by hand. It forwards only ON_DESTROY, to
 * release, and returns without action for every other event and for the on-any pass.
 */
package insta.filter.instafilter.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SaveFileHelper_LifecycleAdapter implements GeneratedAdapter {
    public final SaveFileHelper mReceiver;

    public SaveFileHelper_LifecycleAdapter(SaveFileHelper receiver) {
        mReceiver = receiver;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger, approveCall lets release run at most once per dispatch; with no
            // logger it always runs.
            if (!hasLogger || logger.approveCall("release", 1)) {
                mReceiver.release();
            }
            return;
        }
    }
}
