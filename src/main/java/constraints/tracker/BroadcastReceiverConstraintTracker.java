package constraints.tracker;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.broadcast.MultiplexReceiver;

import util.concurrent.Marker;

import app.logging.DebugLogger;

/**
 * A {@link ConstraintTracker} that registers a broadcast receiver while tracking.
 */
public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
    static {
        DebugLogger.tag("BrdcstRcvrCnstrntTrckr");
    }

    // Receiver used to register for broadcast actions.
    public final MultiplexReceiver receiver;

    public BroadcastReceiverConstraintTracker(Context context, Marker taskExecutor) {
        super(context, taskExecutor);
        // This tracker is the receiver's owner. NetworkStateTracker builds its own receiver with 2
        // instead of 1.
        this.receiver = new MultiplexReceiver(1, this);
    }

    /**
     * @return The {@link IntentFilter} the receiver is registered with.
     */
    public abstract IntentFilter getIntentFilter();

    /**
     * Handles an {@link Intent} delivered to the receiver.
     *
     * @param intent The delivered {@link Intent}.
     */
    public abstract void onBroadcastReceived(Intent intent);

    @Override
    public final void startTracking() {
        DebugLogger logger = DebugLogger.get();
        String.format("%s: registering receiver", getClass().getSimpleName());
        logger.debug();
        // startTracking and stopTracking must pair. Android's unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        appContext.registerReceiver(receiver, getIntentFilter());
    }

    @Override
    public final void stopTracking() {
        DebugLogger logger = DebugLogger.get();
        String.format("%s: unregistering receiver", getClass().getSimpleName());
        logger.debug();
        // Not caught here, so this throws if startTracking never ran or stopTracking already did.
        appContext.unregisterReceiver(receiver);
    }
}
