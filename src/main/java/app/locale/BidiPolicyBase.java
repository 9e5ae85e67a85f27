package app.locale;

import android.content.Context;

import app.ads.loader.BidiVolatileCache;
import app.time.TimeSource;
import app.measurement.BidiInterfaceCache;
import app.measurement.BidiProtectedCache;
import app.measurement.BidiSyncCache;
import app.measurement.Logger2;
import app.measurement.MeasurementExecutor;
import app.measurement.MeasurementManager;
import app.measurement.MessageFormatter;
import app.measurement.ServiceProvider;
import app.pool.BidiPoolItem;
import app.transform.BidiBinder;
import app.transform.BidiContext;
import app.transform.BidiTransform;
import app.transform.BidiTransformSpec;
import app.transform.ConfigStore;
import app.util.Preconditions;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Base class of {@code BidiPolicy}. Decides the direction of a text with an optional
 * {@link ResultListener}, and hands out the components held by a {@link MeasurementManager}.
 */
public abstract class BidiPolicyBase implements BidiContext, ServiceProvider {
    /**
     * Default direction, used when no detector is set or the detector finds no direction.
     *
     * @return {@code true} iff the default direction is right to left.
     */
    public abstract boolean isRtl();

    /* ------------------------- Members ------------------------- */
    public final Object pool;

    /**
     * Each method casts pool to the type it needs: a queue for recycle, a ResultListener for
     * isRtlText, a MeasurementManager for the getters. On the wrong kind, a cast fails with
     * ClassCastException.
     */
    public BidiPolicyBase() {
        // Initial capacity matches the 20-item cap enforced in recycle.
        this.pool = new ArrayDeque<>(20 /* max pool size */);
    }

    public BidiPolicyBase(Object pool) {
        this.pool = pool;
    }

    public BidiPolicyBase(MeasurementManager manager) {
        Preconditions.checkNotNull(manager);
        this.pool = manager;
    }

    /**
     * Returns whether the first {@code length} characters of {@code str} read right to left.
     */
    public final boolean isRtlText(CharSequence str, int length) {
        // Rejects a null text, a negative length, or a length beyond the text, e.g. length 5 on
        // "abc".
        if (str == null || length < 0 || str.length() - length < 0) {
            throw new IllegalArgumentException();
        }

        ResultListener directionTypeHandler = (ResultListener) pool;
        // A null detector means no scanning; the fixed default direction decides.
        if (directionTypeHandler == null) {
            return isRtl();
        }

        switch (directionTypeHandler.scanDirection(str, length)) {
        case 0: // RTL
            return true;
        case 1: // LTR
            return false;
        default:
            // Code 2 (no strong char) and any other value fall back to the default direction.
            return isRtl();
        }
    }

    /**
     * Calls {@code clearCache()} on the manager's event store.
     */
    public void clearCache() {
        MeasurementExecutor eventStore = ((MeasurementManager) pool).taskExecutor;
        // The store must be initialized before its cache is cleared.
        MeasurementManager.requireInitializedComponent(eventStore);
        eventStore.clearCache();
    }

    @Override
    public final BidiTransform createTransform(BidiTransformSpec transformSpec) {
        // The spec is not read; every call builds a new ConfigStore over the pool.
        return new ConfigStore(2, (BidiBinder) pool);
    }

    @Override
    public final Logger2 getServiceBridge() {
        Logger2 lifecycle = ((MeasurementManager) pool).logger;
        MeasurementManager.requireInitializedComponent(lifecycle);
        return lifecycle;
    }

    /**
     * Returned without any initialization check, unlike the event store and service bridge.
     */
    public final MessageFormatter getAppCache() {
        return ((MeasurementManager) pool).listenerRegistry;
    }

    @Override
    public final BidiVolatileCache getExecutor() {
        return ((MeasurementManager) pool).logSink;
    }

    @Override
    public final Context getContext() {
        return ((MeasurementManager) pool).appContext;
    }

    public final BidiProtectedCache getProtectedCache() {
        // Only creation is required here, not full initialization.
        BidiProtectedCache smartNetworkUtil = ((MeasurementManager) pool).preferences;
        MeasurementManager.requireCreated(smartNetworkUtil);
        return smartNetworkUtil;
    }

    public final BidiInterfaceCache getInterfaceCache() {
        return ((MeasurementManager) pool).eventDispatcher;
    }

    public final BidiSyncCache getSynchronizedCache() {
        BidiSyncCache appMeasurementReceiver = ((MeasurementManager) pool).permissions;
        MeasurementManager.requireCreated(appMeasurementReceiver);
        return appMeasurementReceiver;
    }

    @Override
    public final TimeSource getAppMeasurement() {
        return ((MeasurementManager) pool).clock;
    }

    @Override
    public final MeasurementExecutor getEventStore() {
        MeasurementExecutor appMeasurementPostback = ((MeasurementManager) pool).taskExecutor;
        MeasurementManager.requireInitializedComponent(appMeasurementPostback);
        return appMeasurementPostback;
    }

    // ------------- SHARED POOL CONTROLS -------------

    /**
     * Puts an item back into the pool unless the pool already holds 20 items.
     *
     * @param rtlHandler the pool item.
     */
    public final void recycle(BidiPoolItem rtlHandler) {
        final Queue<BidiPoolItem> incomingPool = ((Queue<BidiPoolItem>) pool);
        // Items offered to a full pool are dropped without error.
        if (incomingPool.size() < 20) {
            incomingPool.offer(rtlHandler);
        }
    }
}
