/*
 * Forces direct connections: for any URI, select returns a one-element immutable list holding
 * Proxy.NO_PROXY, and the stateless INSTANCE can be shared.
 */
package proxies;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/** Selects a direct connection for every URI. */
public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public List<Proxy> select(URI uri) {
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    /**
     * There is no proxy to mark as failed, so failures are ignored and later selects keep
     * returning the direct route.
     */
    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
    }
}
