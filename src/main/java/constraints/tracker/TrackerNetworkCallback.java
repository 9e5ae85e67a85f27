/*
 * Dispatches each connectivity event on the type chosen at construction and casts outer to the
 * matching owner class. Type 0 refreshes a NetworkStateTracker's state from a fresh snapshot on
 * capability changes and losses. Type 1 posts a wendjtcqhbtuydi_2 task to the UI handler, with
 * true on availability and false on loss. Type 2 keeps the latest NetworkCapabilities in its
 * owner's private_ field, and type 3 sets its owner's super_ flag. Events a type does not handle
 * fall through to the platform defaults.
 */
package constraints.tracker;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.bumptech.glide.manager.wendjtcqhbtuydi_2;
import com.google.android.gms.internal.ads.byrwzwyhrhrfeww_2;
import com.google.android.gms.internal.ads.famfnqzrgdjgdrx;

import app.logging.DebugLogger;

import util.CharBuffers;

/**
 * Network callback shared by several owners; {@code type} tells which kind of owner {@code outer} is.
 */
public final class TrackerNetworkCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(final Network network) {
        switch (type) {
            case 1:
                {
                    wendjtcqhbtuydi_2 task = new wendjtcqhbtuydi_2(0, this, true);
                    CharBuffers.uiHandler().post(task);
                    return;
                }
            case 3:
                ((famfnqzrgdjgdrx) outer).super_.set(true);
                return;
            default:
                // Types 0 and 2 land here, so availability alone does not update them; they react
                // to capability changes and loss instead.
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public final void onCapabilitiesChanged(
        final Network network,
        final NetworkCapabilities networkCapabilities
    ) {
        switch (type) {
            case 0:
                {
                    DebugLogger logger = DebugLogger.get();
                    int defaultState = NetworkStateTracker.DEFAULT_NETWORK_STATE;
                    String.format("Network capabilities changed: %s", networkCapabilities);
                    logger.debug();
                    final NetworkStateTracker tracker = (NetworkStateTracker) outer;
                    // The passed networkCapabilities are only logged; the state is rebuilt through
                    // the tracker's own lookups of the active network.
                    tracker.setState(tracker.getActiveNetworkState());
                    return;
                }
            case 2:
                // Locking on the class object serializes writes to private_ with any other code
                // synchronized on that class.
                synchronized (byrwzwyhrhrfeww_2.class) {
                    ((byrwzwyhrhrfeww_2) outer).private_ = networkCapabilities;
                    return;
                }
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override
    public final void onLost(final Network network) {
        switch (type) {
            case 0:
                {
                    DebugLogger logger = DebugLogger.get();
                    int defaultState = NetworkStateTracker.DEFAULT_NETWORK_STATE;
                    logger.debug();
                    final NetworkStateTracker tracker = (NetworkStateTracker) outer;
                    tracker.setState(tracker.getActiveNetworkState());
                    return;
                }
            case 1:
                {
                    wendjtcqhbtuydi_2 task = new wendjtcqhbtuydi_2(0, this, false);
                    CharBuffers.uiHandler().post(task);
                    return;
                }
            case 2:
                synchronized (byrwzwyhrhrfeww_2.class) {
                    ((byrwzwyhrhrfeww_2) outer).private_ = null;
                    return;
                }
            // Every type other than 0, 1 and 2 reaches this branch, so the cast expects a
            // famfnqzrgdjgdrx owner, as type 3 has.
            default:
                ((famfnqzrgdjgdrx) outer).super_.set(false);
                return;
        }
    }

    public final int type;
    public final Object outer;

    public TrackerNetworkCallback(int type, Object outer) {
        super();
        this.type = type;
        this.outer = outer;
    }
}
