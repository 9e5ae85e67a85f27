/*
 * Singleton with a private constructor, so PRESET is the only instance that can exist.
 */
package cache;

/**
 * The disk-cache choice handed to a Glide request; the lists use one preset for all their images.
 */
public final class CacheStrategy {
    public static final CacheStrategy PRESET = new CacheStrategy();

    private CacheStrategy() {
    }
}
