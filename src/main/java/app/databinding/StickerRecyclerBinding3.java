/*
 * Binds a ConstraintLayout root that wraps one included sticker_recycler_view_layout. The include
 * table and mapBindings produce two slots: the root at 0 and the include's RecyclerContentBinding
 * at 1, stored by the base as includedLayout. Its pending state joins its own dirtyFlags with the
 * include's state. catch_ checks its own flags under the lock and then asks the include, class_
 * marks both, and goto_ clears both.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import insta.filter.instafilter.R;

public final class StickerRecyclerBinding3 extends IncludeBaseBinding {
  public static final IncludedLayouts sIncludes;

  public long dirtyFlags = -1L;

  static {
    sIncludes = new IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new int[]{1},
        new String[]{"sticker_recycler_view_layout"},
        new int[]{R.layout.sticker_recycler_view_layout});
  }

  public StickerRecyclerBinding3(View root) {
    this(null, root, ViewDataBinding.mapBindings(root, 2, sIncludes, null));
  }

  private StickerRecyclerBinding3(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerContentBinding) bindings[1]
        );
    // Points the include's mContainingBinding at this binding whenever the base stored one.
    if (includedLayout != null) {
        includedLayout.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    class_();
  }

  @Override
  public final void class_() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    includedLayout.class_();
    super_();
  }

  @Override
  public final boolean catch_() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (includedLayout.catch_()) {
        return true;
    }
    return false;
  }

  @Override
  public final void goto_() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    includedLayout.this_();
  }
}
