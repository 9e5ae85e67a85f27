/*
 * Supplies the default lists a service factory adds to the ones the caller gives.
 */
package network.api;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * What a service factory adds to the caller's lists by default. The default call adapter
 * delivers each call's callbacks on the callback executor, so the adapter list holds that
 * executor.
 */
public final class PlatformDefaults {
    /**
     * Both lists are immutable; a null executor is stored as a null entry, which
     * ServiceFactory.callbackExecutor skips, so callbacks then run on the call's thread.
     */
    public final List defaultCallAdapterFactories(Executor callbackExecutor) {
        return Collections.singletonList(callbackExecutor);
    }

    /**
     * Adds no converters, so the caller must supply every one.
     */
    public final List defaultConverterFactories() {
        return Collections.emptyList();
    }
}
