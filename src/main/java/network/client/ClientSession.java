/*
 * Mutable, public settings from which an HttpClient is configured, each field starting at a
 * default. Nothing is validated here; fields can be replaced freely before use.
 */
package network.client;

import app.imagefilter.LazyOptionalDelegate;

import dispatcher.Dispatcher;

import events.EditorCallback;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

import pool.ConnectionPool;

import routing.RouteDatabase;

/** Settings for an {@link HttpClient}, with the usual defaults. */
public final class ClientSession {
    /**
     * Each session gets its own new dispatcher unless one is assigned.
     */
    public Dispatcher dispatcher = new Dispatcher();
    public LazyOptionalDelegate cache;
    /**
     * Interceptors added here are kept in insertion order, which is the order requests pass
     * through them.
     */
    public final List interceptors = new ArrayList();
    public final List networkInterceptors = new ArrayList();
    public EditorCallback eventListenerFactory;
    public boolean retryOnConnectionFailure = true;
    public AuthPolicy authenticator;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public AuthPolicy proxyAuthenticator;
    public AuthPolicy routePolicy;
    /**
     * Null by default, meaning no explicit proxy is set.
     */
    public Proxy proxy;
    public AuthPolicy dnsPolicy;
    public SocketFactory socketFactory = SocketFactory.getDefault();
    public List connectionSpecs = HttpClient.DEFAULT_CONNECTION_SPECS;
    public List protocols = HttpClient.DEFAULT_PROTOCOLS;
    /** Dropped when the proxy changes, since its routes were for the old one. */
    public RouteDatabase routeDatabase;
    /**
     * All three timeouts default to the same value, 10000.
     */
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;
    public ConnectionPool connectionPool;
    /**
     * Defaults to the shared instance with no pins and no policy.
     */
    public ParentLayout layout = ParentLayout.DEFAULT;
}
