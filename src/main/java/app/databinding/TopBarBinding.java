/*
 * Concrete binding over FilterItemBinding with six mapped view ids, no child binding and nothing
 * to bind. Its dirty flag starts at 0 and the constructor does not call invalidateAll.
 * hasPendingBindings therefore stays false until invalidateAll sets the flag to 1 and requests a
 * rebind. executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import insta.filter.instafilter.R;

public final class TopBarBinding extends FilterItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps the ids to slots 1 to 6, while the constructor takes four views already resolved by
        // its caller.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.redo_uodo_panel, 3);
        sViewsWithIds.put(R.id.uodo_btn, 4);
        sViewsWithIds.put(R.id.redo_btn, 5);
        sViewsWithIds.put(R.id.action_save, 6);
    }

    public TopBarBinding(Object _bindingComponent, View _root, AppCompatImageView actionBack,
            TextView actionSave, LinearLayout editorTopBar, LinearLayout redoUodoPanel) {
        super(_bindingComponent, _root, actionBack, actionSave, editorTopBar, redoUodoPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1, because there is no child; the bindings that hold one use 2.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
