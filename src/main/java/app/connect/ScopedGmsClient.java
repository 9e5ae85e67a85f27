/*
 * Base client that extends ConnectionClient with an account and a scope set, both copied from
 * ClientSettings. The constructor wires the shared ConnectionManager, Availability.INSTANCE and
 * the listener and registrar into the superclass. The getters then expose the stored account and
 * scopes for the ApiClient interface.
 */
package app.connect;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import app.appid.AppIdHolder;
import app.api.ApiClient;
import app.connection.CallbackRegistrar;
import app.connection.StateListener;
import app.core.AppTaskHandler;

import com.google.android.gms.common.api.Scope;

import common.Availability;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * Client that holds the account and the scopes granted by its ClientSettings.
 */
public abstract class ScopedGmsClient extends ConnectionClient implements ApiClient {
    /**
     * Set of the scopes granted through the client settings.
     */
    public final Set scopes;
    public final Account account;

    public ScopedGmsClient(Context context, Looper looper, int clientSettingsIdentifier, ClientSettings clientSettings, StateListener stateListener, CallbackRegistrar registrar) {
        // A null stateListener or registrar fails here with a NullPointerException whose message
        // is "null reference", before any superclass setup runs.
        super(context, looper, ConnectionManager.getInstance(context), Availability.INSTANCE, clientSettingsIdentifier,
                new AppIdHolder(3, Objects.requireNonNull(stateListener, "null reference")),
                new AppTaskHandler(6, Objects.requireNonNull(registrar, "null reference")), clientSettings.callingPackage);
        this.account = clientSettings.account;
        Set scopes = clientSettings.grantedScopes;
        for (Scope scope : (Set<Scope>) scopes) {
            if (!scopes.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.scopes = scopes;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    /**
     * Sign-out is a no-op here, so the account and scopes stay as set at construction.
     */
    @Override
    public final void onUserSignedOut() {
    }

    public final Set getRequestedScopes() {
        // Scopes are requested only when requiresAccount() is true. Otherwise callers get an empty
        // set, while getScopes still returns the full set.
        return this.requiresAccount() ? this.scopes : Collections.emptySet();
    }

    @Override
    public final Set getScopes() {
        return this.scopes;
    }
}
