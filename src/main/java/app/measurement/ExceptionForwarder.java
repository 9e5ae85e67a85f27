/*
 * Handles uncaught exceptions on executor threads by passing each throwable, tagged with the
 * thread name given at construction, to the owner's error limiter.
 */
package app.measurement;

/** For uncaught exceptions in executor threads. */
public final class ExceptionForwarder implements Thread.UncaughtExceptionHandler {
  public final MeasurementExecutor owner;
  public final String threadName;

  public ExceptionForwarder(MeasurementExecutor owner, String threadName) {
    this.owner = owner;
    this.threadName = threadName;
  }

  @Override
  public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
    owner.getServiceBridge().errorLimiter.logWithArg(throwable, this.threadName);
  }
}
