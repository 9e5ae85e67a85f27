package app.pool;

/**
 * An object that can be handed back to a pool for reuse.
 */
public interface BidiPoolItem {
}
