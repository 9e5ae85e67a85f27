/*
 * Runs each Runnable at once on the calling thread, through one shared instance.
 */
package app.gcm;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {

    public static final DirectExecutor2 instance = new DirectExecutor2();

    @Override
    public final void execute(Runnable r) {
        r.run();
    }
}
