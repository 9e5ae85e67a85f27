/*
 * Callback contract for integer progress updates and a completion signal.
 */
package app.connection;

public abstract interface StateListener
{
  public abstract void onProgress(int i);

  public abstract void onFinished();
}
