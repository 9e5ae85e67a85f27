/*
 * Holds final references to a list layout's parts: an included AlbumCoverBinding, a LinearLayout
 * container, a RecyclerView, an empty-state FrameLayout and TextView, and two divider views, all
 * set once in the constructor. Like CropStickerBinding and LoadingOverlayBinding, which also hold
 * an included binding, it passes 1 as the base constructor's first argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding2 extends androidx.databinding.ViewDataBinding {
    /**
     * The include's own binding object; its views are reached through it, not through this class.
     */
    public final AlbumCoverBinding toolbarInclude;

    public final FrameLayout emptyContainer;

    public final LinearLayout listContainer;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public final View topDivider;

    public final View bottomDivider;

    public ListContentBinding2(Object _bindingComponent, View _root, AlbumCoverBinding toolbarInclude,
                               FrameLayout emptyContainer, LinearLayout listContainer, RecyclerView recyclerView,
                               TextView emptyText, View topDivider, View bottomDivider) {
        super(1, _root, _bindingComponent);
        this.toolbarInclude = toolbarInclude;
        this.emptyContainer = emptyContainer;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
