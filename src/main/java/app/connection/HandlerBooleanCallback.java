/*
 * Forwards a boolean result to the ConnectionManager's handler as message 1 with the value boxed,
 * so it is handled on that handler's thread.
 */
package app.connection;

import android.os.Handler;

public final class HandlerBooleanCallback implements BooleanCallback
{
  public final ConnectionManager host;

  public HandlerBooleanCallback(ConnectionManager manager)
  {
    host = manager;
  }

  public final void onResult(boolean value)
  {
    Handler handler = host.handler;
    handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(value)));
  }
}
