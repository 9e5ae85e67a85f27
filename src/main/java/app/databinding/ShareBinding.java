/*
 * Binds a share menu of option rows and a text view from a 6-slot array built by mapBindings. Only
 * the make-copy row, slot 4, reaches the base class; the share, get-link and language rows and the
 * text view are cast but not kept. The constructor tags the root with this binding and calls
 * class_, which leaves dirtyFlags at 1L.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import insta.filter.instafilter.R;

public final class ShareBinding extends ContainerBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lyt_share, 1);
        viewIds.put(R.id.textView2, 2);
        viewIds.put(R.id.lyt_get_link, 3);
        viewIds.put(R.id.lyt_make_copy, 4);
        viewIds.put(R.id.lyt_language, 5);
    }

    public ShareBinding(View root) {
        this(root, mapBindings(root, 6, null, viewIds));
    }

    private ShareBinding(View root, Object[] bindings) {
        super(null, root, ((LinearLayout) bindings[4]));
        this.dirtyFlags = -1L;
        // Views without own fields, cast only to check their types
        LinearLayout lytGetLink = (LinearLayout) bindings[3];
        LinearLayout lytLanguage = (LinearLayout) bindings[5];
        LinearLayout lytShare = (LinearLayout) bindings[1];
        TextView textView = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        class_();
    }

    @Override
    public final void goto_() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true for any nonzero dirtyFlags, so after construction it stays true until goto_
     * resets the value to 0.
     */
    @Override
    public final boolean catch_() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void class_() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super_();
    }
}
