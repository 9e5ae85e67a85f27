/*
 * Provides a BaseCallbacks subclass that adds no behaviour of its own.
 */
package app.connection;

import api.BaseCallbacks;

public final class EmptySignInCallbacks extends BaseCallbacks {}
