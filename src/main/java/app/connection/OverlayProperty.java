/*
 * Runnable whose action depends on taskType: 0 reports a ConnectionResult with code 4 as a failure
 * to a SessionCallback's client, 1 calls handleConnected on an ApiConnectionController, and any
 * other value disconnects an ApiHolder's client with a signed-out reason.
 */
package app.connection;

import app.cert.ConnectionResult;
import app.connect.ConnectionClient;

public final class OverlayProperty implements Runnable
{
  public final int taskType;
  public final Object target;

  public OverlayProperty(int taskType, Object target)
  {
    this.taskType = taskType;
    this.target = target;
  }

  public final void run()
  {
    // target must be the type that taskType expects, or the cast throws ClassCastException.
    switch (taskType)
    {
    default:
      ConnectionClient connectionClient = ((ApiHolder)target).client.apiClient;
      connectionClient.disconnect(connectionClient.getClass().getName().concat(" disconnecting because it was signed out."));
      return;
    case 0:
      ((SessionCallback)target).client.onConnectionFailed(new ConnectionResult(4));
      return;
    case 1:
      ((ApiConnectionController)target).handleConnected();
      return;
    }
  }
}
