/*
 * Executor that runs each command immediately on the caller's thread, before execute returns.
 */
package app.gcm;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
  public static final DirectExecutor instance = new DirectExecutor();

  public DirectExecutor() {}

  @Override
  public final void execute(Runnable command) {
    command.run();
  }
}
