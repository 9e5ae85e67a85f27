/*
 * Exposes the SignInService constructor as a ClientFactory, so every use of DEFAULT builds a new
 * client.
 */
package signin;

import app.factory.ClientFactory;

/**
 * The factory that builds sign-in clients.
 */
public final class SignInKeys {
    public static final ClientFactory DEFAULT = SignInService::new;

    private SignInKeys() {
    }
}
