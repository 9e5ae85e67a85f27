/*
 * Concrete binding for a language item over ConstraintItemBaseBinding. dirtyFlags starts at 0,
 * class_ sets 0x1 and calls super_, catch_ reports any set bit and goto_ clears them, each under
 * the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import insta.filter.instafilter.R;

public final class LanguageItemBinding extends ConstraintItemBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // iv_lang and lang_name take slots 1 and 2.
    sViewsWithIds.put(R.id.iv_lang, 1);
    sViewsWithIds.put(R.id.lang_name, 2);
  }

  public LanguageItemBinding(Object component, View root, ConstraintLayout c_item)
  {
    // This constructor does no slot mapping, tagging or class_ call; it only forwards its
    // arguments.
    super(component, root, c_item);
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
