/*
 * Binds a filter intensity panel. The id table numbers four views, and mapBindings fills a
 * five-slot array from the root. The private constructor passes the controller row (1), the
 * progress text (2), the recycler (4) and the seek bar (3) to SeekBarPanelBinding. The root
 * FrameLayout in slot 0 is kept as filterContainer. class_ sets dirtyFlags to 1, catch_ tests it
 * and goto_ clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import insta.filter.instafilter.R;

public final class FilterIntensityBinding2 extends SeekBarPanelBinding {
  public static final SparseIntArray sViewsWithIds;

  public final FrameLayout filterContainer;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filter_intensity_controller_view, 1);
    sViewsWithIds.put(R.id.progress_text, 2);
    sViewsWithIds.put(R.id.seek_bar, 3);
    sViewsWithIds.put(R.id.rv_data, 4);
  }

  public FilterIntensityBinding2(View root) {
    this(null, root, ViewDataBinding.mapBindings(root, 5, null, sViewsWithIds));
  }

  private FilterIntensityBinding2(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[4]
        , (SeekBar) bindings[3]
        );
    this.filterContainer = (FrameLayout) bindings[0];
    this.filterContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This runs last, after every field is set, and moves dirtyFlags from its initial -1 to 1.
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
