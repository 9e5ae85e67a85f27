package app.measurement;

/**
 * Base class for components that must be initialized exactly once before use.
 */
public abstract class InitGuardedService extends ScreenComponent {
    public boolean initialized;

    public InitGuardedService(ScreenManager manager) {
        super(manager);
        // Each instance counts as pending from construction onward.
        this.manager.pendingInits++;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * isDisabled is always called for its side effects. activeInits rises at most once per
     * instance because a second call throws.
     */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The result does not affect initialization here.
        isDisabled();
        manager.activeInits++;
        initialized = true;
    }

    public abstract boolean isDisabled();
}
