/*
 * A Runnable whose action code picks one of two session-timeout operations, using the duration
 * captured at construction.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores a new session timeout duration (action 0), or otherwise enables the timeout and
 * requests a session id.
 */
public final class SessionTimeoutTask implements Runnable {
  public final int action;
  public final long durationMillis;
  public final ScreenReporter host;

  public SessionTimeoutTask(ScreenReporter host, long durationMillis, int action) {
    this.action = action;
    this.durationMillis = durationMillis;
    this.host = host;
  }

  @Override
  public final void run() {
    int action = this.action;
    long durationMillis = this.durationMillis;
    ScreenReporter host = this.host;
    switch (action) {
      // Action 0 only stores the duration and logs it; no session id is requested on this path.
      case 0:
        host.getProtectedCache().timeoutSetting.setDuration(durationMillis);
        host.getServiceBridge().debugLimiter.log(durationMillis, "Session timeout duration set");
        return;
      default:
        // The timeout is enabled before the session id is requested; the new AtomicReference
        // passed in is not kept here, so whatever it receives is not read back.
        host.setTimeoutEnabled(true, durationMillis);
        host.getSessionManager().requestSessionId(new AtomicReference());
        return;
    }
  }
}
