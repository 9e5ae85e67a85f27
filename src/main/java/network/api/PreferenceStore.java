/*
 * Holds shared static defaults only; the class is never instantiated here.
 */
package network.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import network.reflect.MethodInspector;

/** The defaults of the platform the client runs on: callbacks go to the main thread. */
public abstract class PreferenceStore {
    /**
     * Posts each runnable to a Handler on the main looper, so callbacks run later on the main
     * thread, even when execute is called from that thread.
     */
    public static final Executor defaultExecutor = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    };
    /**
     * Shared single instances used by every service factory.
     */
    public static final PlatformDefaults platform = new PlatformDefaults();
    public static final MethodInspector reflection = new MethodInspector();
}
