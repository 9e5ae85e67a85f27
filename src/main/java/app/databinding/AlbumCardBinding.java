/*
 * Binds an album card layout to its views. The static id table numbers five views 1 to 5. The
 * public constructor has mapBindings fill a six-slot array from the root, where slot 0 is the root
 * LinearLayout, and passes slots 1 to 5 to the base binding. class_ sets dirtyFlags to 1, catch_
 * tests it and goto_ clears it, always under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import insta.filter.instafilter.R;

public final class AlbumCardBinding extends CardItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set until the constructor's class_ call replaces them with 1, so catch_ returns
   * true until goto_ runs.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sub_item, 1);
    sViewsWithIds.put(R.id.main_image, 2);
    sViewsWithIds.put(R.id.selected_cover, 3);
    sViewsWithIds.put(R.id.selected_icon, 4);
    sViewsWithIds.put(R.id.name_text, 5);
  }

  public AlbumCardBinding(View root) {
    this(null, root, ViewDataBinding.mapBindings(root, 6, null, sViewsWithIds));
  }

  private AlbumCardBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (View) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (CardView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    class_();
  }

  @Override
  public final void class_() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    super_();
  }

  @Override
  public final boolean catch_() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void goto_() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }
}
