/*
 * Immutable holder for an outstanding request's response callback, request id, deadline and retry
 * count, all fixed at construction.
 */
package app.connection;

import app.connect.ResponseParcel;

public final class PendingRequest
{
  public final ResponseParcel callback;
  public final int requestId;
  public final long deadline;
  public final int retryCount;

  public PendingRequest(ResponseParcel callback, int requestId, long deadline, int retryCount)
  {
    this.callback = callback;
    this.requestId = requestId;
    this.deadline = deadline;
    this.retryCount = retryCount;
  }
}
