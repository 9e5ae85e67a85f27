/*
 * Base for list adapters: subclasses supply the count, row creation and binding, and both notify
 * methods rerun every registered observer. The attach and recycle hooks do nothing unless a
 * subclass overrides them.
 */
package carousel;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The rows of a RecyclerView list. RecyclerView creates each row with onCreateViewHolder and
 * binds it with onBindViewHolder; it adds itself to observers in setAdapter, and each observer
 * runs on a notify call so the list binds its rows again.
 */
public abstract class ItemAdapter {
    public final ArrayList<Runnable> observers = new ArrayList<>();

    public abstract int getItemCount();

    public abstract ItemHolder onCreateViewHolder(RecyclerView parent);

    public abstract void onBindViewHolder(ItemHolder holder, int position);

    public void onViewAttachedToWindow(ItemHolder holder) {
    }

    public void onViewRecycled(ItemHolder holder) {
    }

    public final void notifyDataSetChanged() {
        // Iterates over a copy, so an observer may add or remove observers while it runs without a
        // ConcurrentModificationException.
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }

    public final void notifyItemChanged(int position) {
        // The position does not narrow anything; every observer runs, as for a full data change.
        notifyDataSetChanged();
    }
}
