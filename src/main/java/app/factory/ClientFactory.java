/*
 * Each implementation builds a ScopedGmsClient for its API, bound to the given looper with the
 * given settings and options. It routes the client's connection callbacks to the state listener
 * and the registrar.
 */
package app.factory;

import android.content.Context;
import android.os.Looper;

import app.connect.ClientSettings;
import app.connect.ScopedGmsClient;
import app.connection.CallbackRegistrar;
import app.connection.StateListener;

/**
 * Builds the client of one API on the given looper; its connection events go to the two
 * listeners.
 */
public interface ClientFactory {
    ScopedGmsClient buildClient(Context context, Looper looper, ClientSettings settings, Object options, StateListener stateListener, CallbackRegistrar registrar);
}
