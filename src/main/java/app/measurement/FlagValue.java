/*
 * Lazily resolved configuration flag with a default, an optional loader and a cached value.
 * resolve returns an explicit argument first, then the default when no shared cache exists. On the
 * main thread it only reads the cached value. On a worker thread it refreshes the cache of every
 * flag in ConfigFlags.allFlags, then loads its own value fresh. A missing or throwing loader falls
 * back to the default.
 */
package app.measurement;

import app.ads.loader.BidiVolatileCache;
import app.ads.revenue.FlagConfig;
import java.util.List;

public final class FlagValue {
    /**
     * One lock shared by all flags, guarding main-thread reads and worker-thread writes of
     * cachedValue.
     */
    public static final Object REFRESH_LOCK = new Object();
    public final Object defaultValue;
    /**
     * Last value stored by a worker refresh; null means nothing is cached yet, so main-thread
     * reads return defaultValue.
     */
    public volatile Object cachedValue = null;
    public final Object lock = new Object();
    public final String name;
    public final Getter loader;

    public FlagValue(String name, Object defaultValue, Getter loader) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.loader = loader;
    }

    public final Object resolve(Object value) {
        synchronized (this.lock) {
        }
        // An explicit non-null argument always wins; without FlagConfig.sharedCache the default is
        // returned.
        if (value != null) {
            return value;
        }
        if (FlagConfig.sharedCache == null) {
            return this.defaultValue;
        }
        synchronized (REFRESH_LOCK) {
            // The main thread never runs loaders; it only sees what an earlier worker refresh
            // cached.
            if (BidiVolatileCache.isMainThread()) {
                if (this.cachedValue == null) {
                    return this.defaultValue;
                }
                return this.cachedValue;
            }
        }
        try {
            // A single off-main-thread resolve reloads every registered flag, not only this one; a
            // SecurityException aborts the remaining refresh.
            for (FlagValue flagValue : (List<FlagValue>) ConfigFlags.allFlags) {
                if (!BidiVolatileCache.isMainThread()) {
                    Object obj = REFRESH_LOCK;
                    Object obj2 = null;
                    try {
                        Getter flagLoader = flagValue.loader;
                        if (flagLoader != null) {
                            obj2 = flagLoader.get();
                        }
                    } catch (IllegalStateException unused) {
                    }
                    // A loader that throws IllegalStateException, or a flag without a loader,
                    // caches null, which main-thread reads then treat as the default.
                    synchronized (obj) {
                        flagValue.cachedValue = obj2;
                    }
                } else {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
            }
        } catch (SecurityException unused2) {
        }
        // The result comes from a fresh load rather than cachedValue; for example, a loader
        // throwing SecurityException yields defaultValue.
        Getter loader = this.loader;
        if (loader == null) {
            return this.defaultValue;
        }
        try {
            return loader.get();
        } catch (SecurityException unused3) {
            return this.defaultValue;
        } catch (IllegalStateException unused4) {
            return this.defaultValue;
        }
    }
}
