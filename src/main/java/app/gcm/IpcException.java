package app.gcm;

/** Failure handed to pending calls of a {@link MessengerIpcClient} when its connection ends. */
public final class IpcException extends Exception {
  public IpcException() {}

  public IpcException(String msg) {
    super(msg);
  }

  /**
   * failAll passes its SecurityException as cause, or null when none was thrown.
   */
  public IpcException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
