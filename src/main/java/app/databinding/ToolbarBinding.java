/*
 * Concrete toolbar binding that maps a 4-slot array from the root, passes the back ImageView and
 * two TextViews to ThumbnailItemBinding, tags the root with itself and calls class_. dirtyFlags
 * then tracks pending work: class_ sets 0x1 and calls super_, catch_ reports any set bit, and
 * goto_ clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import insta.filter.instafilter.R;

public final class ToolbarBinding extends ThumbnailItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.action_done, 3);
  }

  public ToolbarBinding(View root)
  {
    // 4 is the root slot plus the three ids above.
    this(root, mapBindings(root, 4, null, sViewsWithIds));
  }

  // bindings[0] is the root layout, the other slots follow sViewsWithIds
  private ToolbarBinding(View root, Object[] bindings)
  {
    // action_done (slot 3) is passed before tv_title (slot 2), both as TextViews.
    super(null, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    // initialize components
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // bindings
    class_();
  }

  @Override
  public final void goto_() {

    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  /**
   * Starts as all ones, and the constructor's class_ then narrows it to 0x1.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean catch_() {
    synchronized (this) {
      return false
          || dirtyFlags != 0
      ;
    }
  }

  @Override
  public final void class_() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    super_();
  }

}
