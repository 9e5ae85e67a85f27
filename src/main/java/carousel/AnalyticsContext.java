/*
 * Mutable holder of a list's item count; getSpanCount returns that same count.
 */
package carousel;

/**
 * The state of a RecyclerView list during a layout: how many items it holds.
 */
public final class AnalyticsContext {
    public int itemCount;

    public int getSpanCount() {
        return itemCount;
    }
}
