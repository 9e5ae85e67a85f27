/*
 * Single mutable flag, false until set; ShapedDrawableState refers to it through scrollState.
 */
package scroll;

/** Whether a drawable tracks the summed offset of its view's ancestors. */
public final class ScrollState {
    public boolean enabled;
}
