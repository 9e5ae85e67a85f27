/*
 * Gives the child count of a container and the adapter position of a row view.
 */
package carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out the rows of a RecyclerView list inside a container.
 */
public final class ItemHelper {
    public final ViewGroup container;

    public ItemHelper(ViewGroup container) {
        this.container = container;
    }

    public int getChildCount() {
        return container.getChildCount();
    }

    /**
     * The adapter position that the row view was bound to, or -1.
     */
    public static int getPosition(View view) {
        // Returns -1 both when the view has no holder and when its holder is unbound, since an
        // unbound holder's position is -1.
        ItemHolder holder = RecyclerView.getChildViewHolderInt(view);
        return holder != null ? holder.getPosition() : -1;
    }
}
