/*
 * An upload-side component with no setup of its own. ScreenManager creates and initializes it
 * directly in its constructor.
 */
package app.measurement;

/** The per-app upload settings of a {@link ScreenManager}; it needs no setup of its own. */
public final class EventCache extends InitGuardedService {
    public EventCache(ScreenManager manager) {
        super(manager);
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }
}
