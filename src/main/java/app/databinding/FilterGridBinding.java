/*
 * Stores typed references to a layout's views: a RecyclerView, two ImageViews, three FrameLayouts,
 * three plain Views and a nested ShimmerAdBinding. Like the other abstract bindings in this
 * package, it does nothing beyond assigning the constructor's arguments to final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterGridBinding extends ViewDataBinding {
  public final View divider;

  public final FrameLayout emptyContainer;

  public final RecyclerView filterList;

  public final View footerView;

  public final FrameLayout progressContainer;

  public final View selectionIndicator;

  public final ShimmerAdBinding shimmerBinding;

  public final FrameLayout thumbnailContainer;

  public final ImageView thumbnailView;

  public final ImageView overlayView;

  public FilterGridBinding(Object _bindingComponent, View _root,
      FrameLayout thumbnailContainer, ImageView thumbnailView, ImageView overlayView,
      FrameLayout progressContainer, FrameLayout emptyContainer, RecyclerView filterList,
      ShimmerAdBinding shimmerBinding, View divider, View selectionIndicator, View footerView) {
    // One local field slot, matching the single nested binding kept in shimmerBinding.
    super(_bindingComponent, _root, 1);
    this.thumbnailContainer = thumbnailContainer;
    this.thumbnailView = thumbnailView;
    this.overlayView = overlayView;
    this.progressContainer = progressContainer;
    this.emptyContainer = emptyContainer;
    this.filterList = filterList;
    // Stored as given, with no null check.
    this.shimmerBinding = shimmerBinding;
    this.divider = divider;
    this.selectionIndicator = selectionIndicator;
    this.footerView = footerView;
  }
}
