/*
 * Receives a ConnectionResult; ClientAccountTask sends both the success result and failure results
 * through onResult2.
 */
package app.connect;

import app.cert.ConnectionResult;

public interface ResultListener {
    void onResult2(ConnectionResult connectionResult);
}
