/*
 * Holds only the idle-connection limit given at construction, and it is fixed once set.
 */
package pool;

/** The idle connections a client may keep for reuse. */
public final class ConnectionPool {
    public final int maxIdleConnections;

    public ConnectionPool(int maxIdleConnections) {
        this.maxIdleConnections = maxIdleConnections;
    }
}
