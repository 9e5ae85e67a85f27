package shape;

import app.ads.loader.LoadStrategy;

/**
 * Corners drawn as they are.
 */
public final class NullStrategy implements LoadStrategy {
}
