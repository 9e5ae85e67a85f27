/*
 * Binds a text editor screen. The id table numbers the toolbar 1, the done action 2, the preview 3
 * and the edit text 4, and mapBindings fills five slots from the root. The base receives slots 2,
 * 4 and 3 in its done button, edit text, preview order. dirtyFlags starts at -1 and the
 * constructor's class_ call sets it to 1. catch_ tests it and goto_ clears it, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import insta.filter.instafilter.R;

public final class TextEditorBinding2 extends TextEditBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.action_done, 2);
    sViewsWithIds.put(R.id.preview, 3);
    sViewsWithIds.put(R.id.editText, 4);
  }

  public TextEditorBinding2(View root) {
    this(null, root, ViewDataBinding.mapBindings(root, 5, null, sViewsWithIds));
  }

  private TextEditorBinding2(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (EditText) bindings[4]
        , (ImageView) bindings[3]
        );
    // type-checked only, not kept by the base binding
    LinearLayout toolbar = (LinearLayout) bindings[1];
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
