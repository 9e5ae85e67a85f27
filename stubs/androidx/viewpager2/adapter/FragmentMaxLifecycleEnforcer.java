// Stand-in for FragmentStateAdapter's FragmentMaxLifecycleEnforcer, which the pager's callback
// (nciqzazturebazc_2) calls.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackStackRecord;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps the fragments of a pager's pages at the right lifecycle state: the current page's fragment
 * may be resumed, the other pages' fragments stay started. The pager's page changes call
 * updateFragmentMaxLifecycle.
 */
public final class FragmentMaxLifecycleEnforcer {
    public final FragmentStateAdapter adapter;
    public final ViewPager2 pager;

    public FragmentMaxLifecycleEnforcer(FragmentStateAdapter adapter, ViewPager2 pager) {
        this.adapter = adapter;
        this.pager = pager;
    }

    /** Re-applies the limits; dataSetChanged tells that the pages themselves changed. */
    public final void updateFragmentMaxLifecycle(boolean dataSetChanged) {
        // dataSetChanged is ignored; androidx returns early when state is saved, a scroll is
        // running or the primary page is unchanged.
        if (adapter.fragments.size() == 0) {
            return;
        }
        int current = pager.getCurrentItem();
        BackStackRecord transaction = new BackStackRecord(adapter.fragmentManager);
        for (int i = 0; i < adapter.fragments.size(); i++) {
            Fragment fragment = adapter.fragments.valueAt(i);
            transaction.setMaxLifecycle(fragment, adapter.fragments.keyAt(i) == current
                    ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED);
        }
        transaction.commitInternal(true);
    }
}
