// Stand-in for androidx.viewpager2's FragmentStateAdapter, which the app extends: a
// ViewPager2 adapter whose pages are fragments (see below).
package androidx.viewpager2.adapter;

import android.database.Observable;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import carousel.ItemAdapter;
import carousel.ItemHolder;

/**
 * A pager adapter whose pages are fragments: each page is an empty frame, and binding a page adds
 * the fragment createFragment gives for its position into that frame through the activity's
 * fragment manager. mObservable's observers run whenever the adapter's data changes.
 */
public abstract class FragmentStateAdapter extends ItemAdapter {
    public final FragmentManager fragmentManager;
    public final SparseArray<Fragment> fragments = new SparseArray<>();
    public final DataObservable mObservable = new DataObservable();

    /** The observers of the adapter's data; each runs on a change. */
    public static final class DataObservable extends Observable<Runnable> {
        public void notifyChanged() {
            ArrayList<Runnable> copy;
            synchronized (mObservers) {
                copy = new ArrayList<>(mObservers);
            }
            for (Runnable observer : copy) {
                observer.run();
            }
        }
    }

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this.fragmentManager = fragmentActivity.getSupportFragmentManager();
        observers.add(mObservable::notifyChanged);
    }

    public abstract Fragment createFragment(int position);

    @Override
    public ItemHolder onCreateViewHolder(RecyclerView parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setSaveEnabled(false);
        return new ItemHolder(container) {};
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Fragments are keyed by position and never removed here; androidx keys them by item id,
        // removes those of dropped items and keeps their saved state.
        if (fragments.get(position) != null) {
            return;
        }
        Fragment fragment = createFragment(position);
        fragments.put(position, fragment);
        // The page frame is in the window by the time the manager runs the transaction.
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.doAddOp(holder.itemView.getId(), fragment, "f" + position, 1);
        transaction.commitInternal(false);
    }
}
