/*
 * Builds TLS pieces from the runtime's default trust. getTrustManager finds the platform's X509
 * trust manager, and newSslSocketFactory or buildChainCleaner take that manager to make a socket
 * factory or an AppUtils. Checked security-provider failures come out as IllegalStateException, so
 * callers need no checked-exception handling.
 */
package platform;

import app.ads.revenue.AppUtils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** TLS parts taken from the runtime's default trust store. */
public final class Platform {
    public static final Platform INSTANCE = new Platform();

    public final X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the runtime's installed default trust anchors.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                // The first X509 manager in the factory's list is used, and any others are
                // ignored.
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("No X509TrustManager in the default trust store");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public final SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and null randomness lets
            // the provider pick its default source.
            context.init(null, new TrustManager[]{trustManager}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public final AppUtils buildChainCleaner(X509TrustManager trustManager) {
        return new AppUtils(trustManager);
    }
}
