/*
 * Pairs a ConnectionResult with a request code, passing the result through
 * Preconditions.checkNotNull before it is stored.
 */
package app.connection;

import app.cert.ConnectionResult;
import app.util.Preconditions;

public final class CallbackRequest
{
    public final ConnectionResult callback;
    public final int requestCode;

    public CallbackRequest(ConnectionResult result, int requestCode)
    {
        Preconditions.checkNotNull(result);
        callback = result;
        this.requestCode = requestCode;
    }
}
