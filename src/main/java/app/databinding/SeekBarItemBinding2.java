/*
 * Binds a seek bar row. The id table numbers the progress text 1 and the BothSidedSeekBar 2, and
 * mapBindings fills a three-slot array from the root. Slot 0, a RelativeLayout, only has its tag
 * cleared. The constructor then tags the root with this binding and calls class_, so dirtyFlags
 * goes from -1 to 1. catch_ returns true until goto_ sets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import insta.filter.instafilter.R;
import insta.filter.instafilter.view.BothSidedSeekBar;

public final class SeekBarItemBinding2 extends SeekBarBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_text, 1);
    sViewsWithIds.put(R.id.seek_bar, 2);
  }

  public SeekBarItemBinding2(View root) {
    this(null, root, ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds));
  }

  private SeekBarItemBinding2(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        , (BothSidedSeekBar) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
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
