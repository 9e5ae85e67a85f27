/*
 * Keeps one lazily created gcehmzsdbacdtjx for the process, which AndroidCompat.isOpAllowed reads
 * through getClient.
 */
package app.compat.util;

import android.content.Context;

import com.google.android.gms.internal.ads.gcehmzsdbacdtjx;

public final class ClientHolder {
    public static final ClientHolder INSTANCE;
    public gcehmzsdbacdtjx client;

    static {
        ClientHolder clientHolder = new ClientHolder();
        clientHolder.client = null;
        INSTANCE = clientHolder;
    }

    public static gcehmzsdbacdtjx getClient(Context context) {
        gcehmzsdbacdtjx result;
        ClientHolder clientHolder = INSTANCE;
        synchronized (clientHolder) {
            // Synchronizing on INSTANCE makes concurrent first calls build one client; the first
            // caller's context is kept and later contexts are ignored.
            if (clientHolder.client == null) {
                // Prefers the application context, falling back to the given context when that is
                // null.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                clientHolder.client = new gcehmzsdbacdtjx(context, 10);
            }
            result = clientHolder.client;
        }
        return result;
    }
}
