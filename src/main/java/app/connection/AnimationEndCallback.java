/*
 * Immutable holder that bundles an ApiOperation, a request id and a ConnectionConfig into one
 * value object.
 */
package app.connection;

public final class AnimationEndCallback
{
  public final ApiOperation client;
  public final int requestId;
  public final app.connection.ConnectionConfig config;

  public AnimationEndCallback(ApiOperation call, int requestId, app.connection.ConnectionConfig config)
  {
    client = call;
    this.requestId = requestId;
    this.config = config;
  }
}
