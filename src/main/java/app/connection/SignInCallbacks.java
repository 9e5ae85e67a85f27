/*
 * Receives sign-in callbacks through a binder interface and forwards them. Progress reaches the
 * ApiConnectionController registered for the client's key, finishing hands this object to the
 * SignInService, and failures go to the client's notifyOperation. The client and manager fields
 * are set from outside and must be assigned before these callbacks arrive.
 */
package app.connection;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.ads.bctnojgypwscxjn;

import java.util.Set;

import ads.billing.TopicOperationQueue;
import app.cert.ConnectionResult;
import app.connect.ClientSettings;
import app.factory.ClientFactory;
import binder.BinderStub;
import signin.SignInKeys;
import signin.SignInService;

public final class SignInCallbacks extends BinderStub
        implements StateListener, CallbackRegistrar {
    public final Context context;
    public final Handler handler;
    public final ClientSettings settings;
    public final Set scopes;

    public TopicOperationQueue client;

    public SignInService manager;

    public SignInCallbacks(Context context, bctnojgypwscxjn handler, ClientSettings settings) {
        // Registers this object as the local implementation for the named interface descriptor.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");

        this.context = context;
        this.handler = handler;
        this.settings = settings;
        scopes = settings.scopes;
        // Every instance uses the shared default SignInKeys value as its key.
        key = defaultKey;
    }

    public static final ClientFactory defaultKey = SignInKeys.DEFAULT;
    public final ClientFactory key;

    @Override
    public final void onProgress(int cause) {
        TopicOperationQueue client = this.client;
        // The executor must be a ConnectionManager and the separator a FeatureKey; when no
        // controller is registered under that key, the callback is dropped.
        ApiConnectionController controller = (ApiConnectionController) ((ConnectionManager) client.executor).apiControllers
                .get((FeatureKey) client.separator);
        if (controller != null) {
            // While reconnecting, progress is reported as a sign-in failure with result code 17.
            if (controller.reconnecting) {
                controller.onSignInFailed(new ConnectionResult(17));
            } else {
                controller.onProgress(cause);
            }
        }
    }

    @Override
    public final void onFinished() {
        manager.signIn(this);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        client.notifyOperation(result);
    }
}
