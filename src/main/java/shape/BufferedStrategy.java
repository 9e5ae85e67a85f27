package shape;

import app.ads.loader.LoadStrategy;

/**
 * Corners drawn through an offscreen buffer.
 */
public final class BufferedStrategy implements LoadStrategy {
}
