/*
 * Value object comparing the four network flags, so two snapshots compare equal exactly when
 * nothing changed.
 */
package network;

import java.util.Objects;

/** A snapshot of the active network. Equal snapshots mean no change. */
public final class NetworkState {
    public boolean connected;
    public boolean validated;
    public boolean metered;
    public boolean notRoaming;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState state = (NetworkState) other;
        // Compares all four flags, so a change in any one, for example only metered, counts as a
        // new state.
        return connected == state.connected && validated == state.validated
                && metered == state.metered && notRoaming == state.notRoaming;
    }

    /**
     * Hashes the same four flags that equals compares; because the fields are mutable, a snapshot
     * used as a hash key must not be changed while stored.
     */
    @Override
    public int hashCode() {
        return Objects.hash(connected, validated, metered, notRoaming);
    }
}
