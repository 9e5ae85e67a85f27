/*
 * Builds a NetworkState snapshot (connected, validated, metered, not roaming) from the
 * ConnectivityManager and pushes it through the inherited setState whenever the system reports a
 * change. The constructor creates only one listener object, chosen by SDK level. startTracking and
 * stopTracking repeat the same SDK check, so each registers or unregisters the object that exists,
 * and the other field stays null. On API 24 and up a TrackerNetworkCallback of type 0 delivers
 * changes; below that a MultiplexReceiver of type 2 listens for the connectivity broadcast.
 */
package constraints.tracker;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import app.broadcast.MultiplexReceiver;

import util.concurrent.Marker;

import app.logging.DebugLogger;

import network.NetworkState;

/**
 * Tracks the state of the active network, through a network callback on API 24 and up and
 * through a connectivity broadcast below.
 */
public final class NetworkStateTracker extends ConstraintTracker {
    static {
        DebugLogger.tag("NetworkStateTracker");
    }

    @Override
    public final Object getCurrentState() {
        return getActiveNetworkState();
    }

    public final NetworkState getActiveNetworkState() {
        // Stays false when there is no active network, as well as when the active one is not
        // connected.
        boolean connected = false;
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            connected = true;
        }
        boolean validated = false;
        // A SecurityException from the capability lookup is logged and leaves validated false
        // rather than failing the whole snapshot.
        try {
            final Network activeNetwork2 = connectivityManager.getActiveNetwork();
            final NetworkCapabilities networkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork2);
            if (networkCapabilities != null) {
                validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        } catch (SecurityException e) {
            DebugLogger.get().error(e);
        }
        final boolean metered = connectivityManager.isActiveNetworkMetered();
        // As with connected, a missing active network leaves this false, so no network never
        // counts as not roaming.
        boolean notRoaming = false;
        if (activeNetwork != null && !activeNetwork.isRoaming()) {
            notRoaming = true;
        }
        final NetworkState networkState = new NetworkState();
        networkState.connected = connected;
        networkState.validated = validated;
        networkState.metered = metered;
        networkState.notRoaming = notRoaming;
        return networkState;
    }

    @Override
    public final void startTracking() {
        boolean isPostN = Build.VERSION.SDK_INT >= 24;
        if (isPostN) {
            try {
                DebugLogger.get().debug();
                // Registration errors are logged and swallowed, so tracking silently stays off if
                // the callback cannot be registered.
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } catch (IllegalArgumentException | SecurityException e) {
                DebugLogger.get().error(e);
            }
        } else {
            DebugLogger.get().debug();
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            appContext.registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    @Override
    public final void stopTracking() {
        boolean isPostN = Build.VERSION.SDK_INT >= 24;
        if (isPostN) {
            try {
                DebugLogger.get().debug();
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (IllegalArgumentException | SecurityException e) {
                DebugLogger.get().error(e);
            }
        } else {
            DebugLogger.get().debug();
            appContext.unregisterReceiver(broadcastReceiver);
        }
    }

    public NetworkStateTracker(
        final Context context,
        final Marker taskExecutor
    ) {
        super(context, taskExecutor);
        // Looked up once from the application context and reused by every snapshot and every
        // registration.
        connectivityManager =
            (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= 24) {
            networkCallback = new TrackerNetworkCallback(0, this);
        } else {
            broadcastReceiver = new MultiplexReceiver(2, this);
        }
    }

    public static final int DEFAULT_NETWORK_STATE = 0;

    public final ConnectivityManager connectivityManager;
    public TrackerNetworkCallback networkCallback;
    public MultiplexReceiver broadcastReceiver;
}
