/*
 * Base row holder with a final view and a mutable position field that is written from outside.
 */
package carousel;

import android.view.View;

/**
 * One row of a RecyclerView list: its view and the adapter position it was last bound to, which
 * RecyclerView sets before it calls ItemAdapter.onBindViewHolder (-1 while unbound).
 */
public abstract class ItemHolder {
    public final View itemView;
    public int position = -1;

    public ItemHolder(View itemView) {
        if (itemView == null) {
            // Rejected at construction, so itemView can be used everywhere without null checks.
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    /**
     * These three getters all return the same field.
     */
    public final int getPosition() {
        return position;
    }

    public final int getItemPosition() {
        return position;
    }

    public final int getAdapterPosition() {
        return position;
    }
}
