/*
 * Holds the shared connection state: the context, a handler built on the given looper, an
 * availability cache and a concurrent map of per-API controllers. statusFor turns a failed
 * ConnectionResult into a Status that carries the result's resolution. tryResolveFailure always
 * returns false, so every failure stays with the caller.
 */
package app.connection;

import android.content.Context;
import android.os.Looper;
import android.util.SparseIntArray;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.bctnojgypwscxjn;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.cert.ConnectionResult;
import app.connect.ScopedGmsClient;
import common.Availability;

/**
 * Owns one ApiConnectionController per API key and the handler thread they all run on.
 */
public final class ConnectionManager {
    public static final Status SIGN_IN_REQUIRED_STATUS = new Status(4, "The user must be signed in to make this API call.", null, null);
    public static final Status SIGN_OUT_STATUS = new Status(4, "Sign-out occurred while this API call was in progress.", null, null);
    public static final Object LOCK = new Object();

    public final Context context;
    public final bctnojgypwscxjn handler;
    public final AvailabilityCache availabilityCache = new AvailabilityCache();
    /**
     * Initial capacity 5, load factor 0.75 and concurrency level 1; a ConcurrentHashMap needs no
     * outside lock for reads and writes from several threads.
     */
    public final Map apiControllers = new ConcurrentHashMap(5, 0.75f, 1);
    public long heartbeatIntervalMillis = 10000L;
    public boolean telemetryPaused = false;
    /**
     * volatile, so a change made on one thread is seen by other threads without locking.
     */
    public volatile boolean retryEnabled = true;

    public ConnectionManager(Context context, Looper looper) {
        this.context = context;
        this.handler = new bctnojgypwscxjn(looper, 3);
    }

    /**
     * The status a call fails with when its API could not connect.
     */
    public static Status statusFor(FeatureKey key, ConnectionResult result) {
        // The message embeds the feature and the result's toString. The result's resolution
        // becomes the Status's resolution, so the caller can act on it.
        return new Status(17, "API: " + key.feature + " is not available on this device. Connection failed with: " + result, result.resolution, null);
    }

    /**
     * Whether the failure was handed to a resolution; none is offered here, so the caller goes on
     * with its own handling.
     */
    public final boolean tryResolveFailure(ConnectionResult result, int instanceId) {
        return false;
    }

    /**
     * Availability results per minimum client version, so the package is not checked again for
     * every connection.
     */
    public static final class AvailabilityCache {
        /**
         * Keyed by the client's version; the first call for a version runs the availability check
         * and stores the result, and later calls for that version return the stored result.
         */
        public final SparseIntArray results = new SparseIntArray();

        public final int getClientAvailability(Context context, ScopedGmsClient client) {
            int version = client.getClientVersion();
            int cached = results.get(version, -1);
            // -1 is the default that marks a version not yet checked.
            if (cached != -1) {
                return cached;
            }
            // A check that returns -1 is stored, but it reads back as missing, so it is repeated
            // on every call.
            int result = Availability.INSTANCE.isAvailable(context, version);
            results.put(version, result);
            return result;
        }
    }
}
