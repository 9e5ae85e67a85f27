// Stand-in for a runnable class measurement's logger posts by this name (kind 1): it would hand a
// warning or error to measurement's stored health log on the worker; measurement keeps nothing,
// so the message goes no further than logcat, where the logger already wrote it.
package androidx.fragment.app;

import app.measurement.Logger2;

public final class lyutgqtzlqkdbkm_2 implements Runnable {
    public lyutgqtzlqkdbkm_2(Logger2 logger, int level, String message, Object arg1, Object arg2, Object arg3, int kind) {
    }

    @Override
    public void run() {
    }
}
