/*
 * Binding for a crop screen whose layout registers one included toolbar layout. Its dirty state
 * has two parts: its own dirtyFlags and the state of toolbarInclude, a field from
 * CropStickerBinding. catch_ reports true if either is pending, and class_ marks both before
 * calling super_. goto_ clears its own flags and calls this_ on the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.canhub.cropper.CropImageView;

import insta.filter.instafilter.R;
import insta.filter.instafilter.view.text.StickerView;

public final class CropImageBinding extends CropStickerBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are eight slots, 0 to 7. Slot 0 holds the include registered at slot 1, and the id
    // table takes slots 2 to 7.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new int[]{1},
        new String[]{"layout_toolbar_done"},
        new int[]{R.layout.layout_toolbar_done});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_main, 2);
    sViewsWithIds.put(R.id.sticker_view, 3);
    sViewsWithIds.put(R.id.preview_parent, 4);
    sViewsWithIds.put(R.id.preview, 5);
    sViewsWithIds.put(R.id.cropImageView, 6);
    sViewsWithIds.put(R.id.options_holder, 7);
  }

  /**
   * Unlike the sibling bindings this field has no initializer, so it starts at 0 until class_ sets
   * 0x2.
   */
  public long dirtyFlags;

  public CropImageBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
      CropImageView cropImageView, ThumbnailItemBinding toolbar, FrameLayout options,
      FrameLayout optionsHolder, FrameLayout preview, ConstraintLayout previewParent,
      StickerView stickerView) {
    super(bindingComponent, root, rootLayout, cropImageView, toolbar, options, optionsHolder, preview, previewParent, stickerView);
  }
  @Override
  public final boolean catch_() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // This check runs outside the lock and only after this binding's own flags were found clear.
    if (toolbarInclude.catch_()) {
        return true;
    }
    return false;
  }

  @Override
  public final void class_() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    toolbarInclude.class_();
    super_();
  }

  @Override
  public final void goto_() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    toolbarInclude.this_();
  }
}
