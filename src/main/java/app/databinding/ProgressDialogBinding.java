/*
 * Concrete binding for a progress dialog layout over ContainerBinding, whose constructor only
 * forwards its three arguments. dirtyFlags starts at 0, class_ sets 0x1 and calls super_, catch_
 * reports any set bit and goto_ clears it, each under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import insta.filter.instafilter.R;

public final class ProgressDialogBinding extends ContainerBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cView, 1);
    sViewsWithIds.put(R.id.ly_dialog, 2);
    sViewsWithIds.put(R.id.txtDialog, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
  }

  public ProgressDialogBinding(Object component, View root, ConstraintLayout cView)
  {
    // Unlike CropScreenBinding, this constructor neither maps slots, tags the root nor calls
    // class_, so dirtyFlags stays 0 until class_ is called.
    super(component, root, cView);
  }

  @Override
  public final void goto_() {

    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  public long dirtyFlags;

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
