/*
 * Callback told of a failed connection through its ConnectionResult;
 * ServiceValidationTask.onResult calls it when it is set.
 */
package app.connect;

import app.cert.ConnectionResult;

public interface ResultCallback {
    void onConnectionFailed(ConnectionResult connectionResult);
}
