/*
 * Builds a client configuration from a ClientSession builder, copying most settings into final
 * fields and filling in defaults. The proxy selector, connection pool and TLS objects are derived
 * rather than copied. TLS setup runs only when some connection spec has isTls set, and then takes
 * a trust manager from Platform and builds an SSL socket factory and chain cleaner from it. The
 * constructor ends by checking the finished state. It throws IllegalStateException if either
 * interceptor list holds null or if the TLS fields do not match the specs.
 */
package network.client;

import app.ads.revenue.AppUtils;
import app.imagefilter.LazyOptionalDelegate;
import app.json.ParcelWriter;
import app.thread.Utils;

import dispatcher.Dispatcher;

import events.EditorCallback;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import platform.Platform;

import pool.ConnectionPool;

import proxies.NoProxySelector;

import routing.RouteDatabase;

public final class HttpClient implements Cloneable, ConfigStore {
    public static final List DEFAULT_PROTOCOLS = Utils.immutableList(new EventSink[]{EventSink.HTTP_2, EventSink.HTTP_1_1});
    public static final List DEFAULT_CONNECTION_SPECS = Utils.immutableList(new GestureState[]{GestureState.MODERN_TLS, GestureState.COMPATIBLE_TLS});
    public final Dispatcher dispatcher;
    /**
     * Either the builder's layout or a rebuilt one carrying this client's chain cleaner;
     * ParentLayout.DEFAULT when no spec is TLS.
     */
    public final ParentLayout parentLayout;
    public final Proxy proxy;
    /**
     * Never null after construction: an explicit proxy and a missing system default both resolve
     * to NoProxySelector.INSTANCE.
     */
    public final ProxySelector proxySelector;
    public final LazyOptionalDelegate cache;
    public final SocketFactory socketFactory;
    /**
     * After a successful construction these three TLS fields are null exactly when no connection
     * spec has isTls set; the final check enforces this.
     */
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager x509TrustManager;
    public final AppUtils certificateChainCleaner;
    public final ConnectionPool connectionPool;
    public final AuthPolicy authenticator;
    public final AuthPolicy proxyAuthenticator;
    public final AuthPolicy routePolicy;
    public final AuthPolicy dnsPolicy;
    public final List interceptors;
    public final List networkInterceptors;
    public final List connectionSpecs;
    public final List protocols;
    public final EditorCallback eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final RouteDatabase routeDatabase;

    public HttpClient(ClientSession builder) {
        ProxySelector proxySelector;
        boolean hasTlsSpec;
        ParentLayout parentLayout;
        this.dispatcher = builder.dispatcher;
        this.cache = builder.cache;
        this.interceptors = Utils.toImmutableList(builder.interceptors);
        this.networkInterceptors = Utils.toImmutableList(builder.networkInterceptors);
        this.eventListenerFactory = builder.eventListenerFactory;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.authenticator = builder.authenticator;
        this.followRedirects = builder.followRedirects;
        this.followSslRedirects = builder.followSslRedirects;
        this.proxyAuthenticator = builder.proxyAuthenticator;
        this.routePolicy = builder.routePolicy;
        Proxy proxy = builder.proxy;
        this.proxy = proxy;
        // With an explicit proxy no selector is consulted, so NoProxySelector fills the field;
        // otherwise ProxySelector.getDefault() is used, and it may return null.
        if (proxy != null) {
            proxySelector = NoProxySelector.INSTANCE;
        } else {
            ProxySelector defaultProxySelector = ProxySelector.getDefault();
            proxySelector = defaultProxySelector == null ? NoProxySelector.INSTANCE : defaultProxySelector;
        }
        this.proxySelector = proxySelector;
        this.dnsPolicy = builder.dnsPolicy;
        this.socketFactory = builder.socketFactory;
        List connectionSpecs = builder.connectionSpecs;
        this.connectionSpecs = connectionSpecs;
        this.protocols = builder.protocols;
        this.routeDatabase = builder.routeDatabase;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        ConnectionPool connectionPool = builder.connectionPool;
        // A builder without a pool gets a fresh ConnectionPool(1), so each such client holds its
        // own pool instance.
        if (connectionPool == null) {
            connectionPool = new ConnectionPool(1);
        }
        this.connectionPool = connectionPool;
        hasTlsSpec = false;
        boolean hasTlsSpecAfterSetup = false;
        // For any non-null List the instanceof test is true, so this only skips empty lists, and
        // an empty list takes the non-TLS branch. The loop stops at the first spec whose isTls is
        // true; for specs [plain, tls] it sets hasTlsSpec on the second element.
        if (!(connectionSpecs instanceof Collection) || !((Collection) connectionSpecs).isEmpty()) {
            Iterator it = connectionSpecs.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (((GestureState) it.next()).isTls) {
                        hasTlsSpec = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (hasTlsSpec) {
            Platform platform = Platform.INSTANCE;
            // The socket factory and the chain cleaner are both built from this one trust manager.
            X509TrustManager trustManager = platform.getTrustManager();
            this.x509TrustManager = trustManager;
            Platform instance = Platform.INSTANCE;
            ParcelWriter.validate(trustManager);
            this.sslSocketFactory = instance.newSslSocketFactory(trustManager);
            ParentLayout builderLayout = builder.layout;
            AppUtils buildChainCleaner = platform.buildChainCleaner(trustManager);
            this.certificateChainCleaner = buildChainCleaner;
            ParcelWriter.validate(buildChainCleaner);
            // The builder's layout is kept when its policy already matches the new chain cleaner;
            // otherwise a new ParentLayout keeps its parent but takes this cleaner.
            if (ParcelWriter.isEqual(builderLayout.policy, buildChainCleaner)) {
                parentLayout = builderLayout;
            } else {
                parentLayout = new ParentLayout(builderLayout.parent, buildChainCleaner);
            }
        } else {
            // Without a TLS spec all three TLS fields are null and the layout is DEFAULT, which
            // the check below requires.
            this.sslSocketFactory = null;
            this.certificateChainCleaner = null;
            this.x509TrustManager = null;
            parentLayout = ParentLayout.DEFAULT;
        }
        this.parentLayout = parentLayout;
        List interceptorList = this.interceptors;
        // A null entry in either interceptor list aborts construction, with a message built by
        // ParcelWriter.formatNullMessage from the list and a prefix.
        if (!interceptorList.contains(null)) {
            List networkInterceptorList = this.networkInterceptors;
            if (!networkInterceptorList.contains(null)) {
                List specs = this.connectionSpecs;
                // The specs are scanned again, from the assigned field, to pick which consistency
                // rule applies.
                if (!(specs instanceof Collection) || !((Collection) specs).isEmpty()) {
                    Iterator it2 = specs.iterator();
                    while (it2.hasNext()) {
                        if (((GestureState) it2.next()).isTls) {
                            hasTlsSpecAfterSetup = true;
                            break;
                        }
                    }
                }
                X509TrustManager x509TrustManager = this.x509TrustManager;
                AppUtils certificateChainCleaner = this.certificateChainCleaner;
                SSLSocketFactory sSLSocketFactory = this.sslSocketFactory;
                // With a TLS spec, the socket factory, chain cleaner and trust manager must all be
                // non-null, checked in that order, and each missing one has its own message.
                if (hasTlsSpecAfterSetup) {
                    if (sSLSocketFactory != null) {
                        if (certificateChainCleaner != null) {
                            if (x509TrustManager != null) {
                                return;
                            }
                            throw new IllegalStateException("x509TrustManager == null".toString());
                        }
                        throw new IllegalStateException("certificateChainCleaner == null".toString());
                    }
                    throw new IllegalStateException("sslSocketFactory == null".toString());
                } else if (sSLSocketFactory == null) {
                    if (certificateChainCleaner == null) {
                        if (x509TrustManager == null) {
                            if (!ParcelWriter.isEqual(this.parentLayout, ParentLayout.DEFAULT)) {
                                String message = "Check failed.";
                                throw new IllegalStateException(message.toString());
                            }
                            return;
                        }
                        String message2 = "Check failed.";
                        throw new IllegalStateException(message2.toString());
                    }
                    String message3 = "Check failed.";
                    throw new IllegalStateException(message3.toString());
                } else {
                    String message4 = "Check failed.";
                    throw new IllegalStateException(message4.toString());
                }
            }
            String formatNullMessage = ParcelWriter.formatNullMessage(networkInterceptorList, "Null network interceptor: ");
            throw new IllegalStateException(formatNullMessage.toString());
        }
        String formatNullMessage2 = ParcelWriter.formatNullMessage(interceptorList, "Null interceptor: ");
        throw new IllegalStateException(formatNullMessage2.toString());
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares this client's pool, dispatcher and
     * lists.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
