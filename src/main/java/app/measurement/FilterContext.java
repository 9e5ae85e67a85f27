/*
 * An upload-side audience filter component with no setup of its own. isDisabled always reports
 * false.
 */
package app.measurement;

/** The audience filter component of a {@link ScreenManager}; it needs no setup of its own. */
public final class FilterContext extends InitGuardedService {
    public FilterContext(ScreenManager manager) {
        super(manager);
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }
}
