/*
 * Binds an album list row. The id table numbers five views, and mapBindings fills a six-slot array
 * from the root. The private constructor passes the total text (slot 4), the click row (1), the
 * thumbnail (2) and the name text (3) to ListItemBinding. class_ sets dirtyFlags to 1 and calls
 * super_, catch_ tests it for nonzero and goto_ clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import insta.filter.instafilter.R;

public final class AlbumItemBinding extends ListItemBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_itemclick, 1);
    sViewsWithIds.put(R.id.list_row_iv, 2);
    sViewsWithIds.put(R.id.list_row_tv, 3);
    sViewsWithIds.put(R.id.album_total, 4);
    sViewsWithIds.put(R.id.list_row_selected_iv, 5);
  }

  public AlbumItemBinding(View root) {
    this(null, root, ViewDataBinding.mapBindings(root, 6, null, sViewsWithIds));
  }

  private AlbumItemBinding(Object bindingComponent, View root, Object[] bindings) {
    // Argument order is not slot order, so a mismatch here would hand a view to the wrong base
    // field. Each cast throws ClassCastException if the layout's view has another type.
    super(bindingComponent, root
        , (TextView) bindings[4]
        , (LinearLayout) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[3]
        );
    // type-checked only, not kept by the base binding
    AppCompatImageView selectedIcon = (AppCompatImageView) bindings[5];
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
