/*
 * Client of the sign-in service. It names the start action and the binder descriptor that
 * ScopedGmsClient uses to bind, and it turns the bound binder into an interface only when that
 * binder lives in this process. signIn() only starts the connection. The callbacks overload never
 * reaches the service and reports failure code 8 at once.
 */
package signin;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.cert.ConnectionResult;
import app.connect.ClientSettings;
import app.connect.ScopedGmsClient;
import app.connection.CallbackRegistrar;
import app.connection.SignInCallbacks;
import app.connection.StateListener;

/**
 * Client of the sign-in service.
 */
public final class SignInService extends ScopedGmsClient {
    public SignInService(Context context, Looper looper, ClientSettings settings, Object options, StateListener stateListener, CallbackRegistrar registrar) {
        // Passes a fixed 44, along with the settings and the two callback objects, up to
        // ScopedGmsClient.
        super(context, looper, 44, settings, stateListener, registrar);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        // queryLocalInterface returns an object only for a binder in this process registered under
        // that descriptor; otherwise it returns null.
        return service.queryLocalInterface(getServiceDescriptor());
    }

    @Override
    public final boolean requiresAccount() {
        return true;
    }

    /** Connects to the sign-in service. */
    public final void signIn() {
        // Connecting is handed entirely to the base class's connect2.
        connect2();
    }

    /**
     * Asks the connected service to sign in. No sign-in service interface exists in this app, so
     * the request ends as an internal error (8) reported to the callbacks.
     */
    public final void signIn(SignInCallbacks callbacks) {
        callbacks.onConnectionFailed(new ConnectionResult(8));
    }
}
