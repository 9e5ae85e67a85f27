/*
 * Resolves options into keys.
 */
package options;

/** The options there are; resolving gives a key for the flags and parameters. */
public final class OptionsImpl implements OptionsBase {
    /**
     * Builds a new key on every call, with no caching, so two equal calls return separate objects.
     */
    public final LogKey resolve(boolean flag, boolean secondFlag, RequestParams params) {
        return new LogKey(flag, secondFlag, params);
    }
}
