/*
 * Plain mutable holder. scrollState starts null and scrollOffset starts at 0.
 */
package shape;

import scroll.ScrollState;

/**
 * What a ShapedDrawable draws by: whether it follows its view's scrolling, and by how much its
 * view's ancestors are scrolled.
 */
public final class ShapedDrawableState {
    public ScrollState scrollState;
    public float scrollOffset;
}
