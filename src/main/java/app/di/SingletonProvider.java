/*
 * Wraps a supplier so that its value is computed at most once and then shared by all callers. The
 * `of` method builds the wrapper, and `get` uses double-checked locking on the volatile `value`
 * field. The UNINITIALIZED sentinel marks "not yet computed", so null can still be cached as a
 * real result. After the first successful computation, the delegate reference is dropped.
 */
package app.di;

import app.provider.ValueSupplier;

public final class SingletonProvider implements ValueSupplier {
    /**
     * A private sentinel object, compared by identity, so that no value a delegate returns,
     * including null, can be confused with "not computed".
     */
    public static final Object UNINITIALIZED = new Object();

    public static ValueSupplier of(ProviderFactory delegate) {
        // Wrapping twice would add a useless second lock and cache, so an existing
        // SingletonProvider is returned as is.
        if ((Object) delegate instanceof SingletonProvider) {
            return delegate;
        }
        SingletonProvider provider = new SingletonProvider();
        provider.value = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    public volatile Object value;
    public volatile ValueSupplier delegate;

    @Override public final Object get() {
        // The volatile field is read into a local once, so the fast path costs a single volatile
        // read once the value is set.
        Object value = this.value;
        if (value == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have finished computing while
                // this one waited.
                value = this.value;
                if (value == UNINITIALIZED) {
                    value = delegate.get();
                    // If the delegate re-entered `get` on this same thread, the monitor was
                    // re-acquired and `value` may already be set. A different result means two
                    // conflicting instances.
                    Object currentValue = this.value;
                    // Re-entrant invocation from the provider delegate should have set the value
                    if (currentValue != UNINITIALIZED && currentValue != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively "
                                + "returning different results: "
                                + currentValue
                                + " & "
                                + value
                                + ". This is likely due to a "
                                + "circular dependency.");
                    }

                    this.value = value;
                    // clear out reference to delegate
                    delegate = null;
                }
            }
        }

        return value;
    }
}
