/*
 * A thread with two modes chosen by its constructor. Mode 0 runs the given runnable after lowering
 * its own Android priority to 9; mode 1 ignores any runnable and instead passes its stored text to
 * zzr's this_.
 */
package app.executor;

import android.os.Process;

import com.google.android.gms.ads.internal.util.client.zzr;

import threading.PriorityThreadFactory;

public final class PriorityThread extends Thread {
    public final int mode;
    public final Object payload;

    public PriorityThread(PriorityThreadFactory threadFactory, Runnable runnable) {
        super(runnable);
        this.mode = 0;
        this.payload = threadFactory;
    }

    public PriorityThread(String text) {
        super();
        this.mode = 1;
        this.payload = text;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            new zzr(null).this_((String) this.payload);
            return;
        }
        // Called inside run because setThreadPriority(int) acts on the calling thread, which here
        // is this thread itself.
        Process.setThreadPriority(9);
        super.run();
    }
}
