/*
 * Callback interface handed a ConnectionResult when a connection fails.
 */
package app.connection;

import app.cert.ConnectionResult;

public abstract interface CallbackRegistrar
{
  public abstract void onConnectionFailed(ConnectionResult result);
}
