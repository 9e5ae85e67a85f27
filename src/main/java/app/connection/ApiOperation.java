/*
 * Defines an API operation tagged with an integer id, which a controller can accept, query for
 * features and execute. Failures reach the operation either as a Status through fail or as a
 * runtime exception through failUnexpectedly.
 */
package app.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.cert.Feature;
import session.ClientSession;

public abstract class ApiOperation {
    public final int operationId;

    public ApiOperation(int apiId) {
        operationId = apiId;
    }

    public abstract void onKeyStateChanged(ClientSession session, boolean keyState);

    public abstract boolean accepts(ApiConnectionController controller);

    public abstract void fail(Status status);

    public abstract Feature[] getAvailableFeatures(ApiConnectionController controller);

    public abstract void failUnexpectedly(RuntimeException e);

    public abstract void execute(ApiConnectionController controller) throws DeadObjectException;

    public static Status toStatus(RemoteException e) {
        // The message joins the simple class name and localized message, giving
        // "DeadObjectException: null" when the exception has no message.
        String message = e.getClass().getSimpleName() + ": " + e.getLocalizedMessage();
        // Every remote failure maps to the same status code 19, with no resolution or connection
        // details.
        return new Status(19, message, null, null);
    }
}
