/*
 * Value object that pairs a status code with an optional PendingIntent. Two results are equal when
 * both fields match, and hashCode and toString use the same two fields.
 */
package app.cert;

import android.app.PendingIntent;

import java.util.Objects;

/**
 * Outcome of a connection attempt: a status code (0 is success) and an optional intent that can
 * resolve the failure.
 */
public final class ConnectionResult {
    /**
     * Shared success value with no resolution. Compare other results to it with equals, not ==,
     * since a new ConnectionResult(0) is a different object that is still equal.
     */
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(0);
    public final int statusCode;
    public final PendingIntent resolution;

    public ConnectionResult(int statusCode) {
        this(statusCode, null);
    }

    public ConnectionResult(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult other = (ConnectionResult) object;
        // Objects.equals lets a null resolution equal only another null resolution.
        return statusCode == other.statusCode && Objects.equals(resolution, other.resolution);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(statusCode, resolution);
    }

    @Override
    public final String toString() {
        return "ConnectionResult{statusCode=" + statusCode + ", resolution=" + resolution + "}";
    }
}
