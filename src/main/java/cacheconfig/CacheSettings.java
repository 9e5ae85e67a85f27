/*
 * Holder of constants only; the private constructor prevents instances.
 */
package cacheconfig;

/** How long the lookup cache keeps an entry, in minutes. */
public final class CacheSettings {
    public static final long duration = 5;

    private CacheSettings() {
    }
}
