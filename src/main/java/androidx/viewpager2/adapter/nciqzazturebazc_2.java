/*
 * A page-change callback that works in one of two modes, fixed by the constructor that built it.
 * In mode 0 it wraps a FragmentMaxLifecycleEnforcer and asks it to refresh fragment lifecycles
 * with false on every selection or scroll-state change, ignoring scroll offsets. In mode 1 it
 * holds a list of callbacks and forwards each of the three events to them in list order. In mode
 * 1, if the list changes while events are being forwarded, the failure is rethrown as an
 * IllegalStateException.
 */
package androidx.viewpager2.adapter;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import pager.PageChangeCallback;

// do_ == 0: forwards page changes to the owner; do_ == 1: dispatches them to a list of callbacks.
public final class nciqzazturebazc_2 extends PageChangeCallback {
    /**
     * Set once by the constructor that was used, and read before every cast of if_: 0 means owner
     * mode and any other value means list mode.
     */
    public final int do_;
    /**
     * Holds either the FragmentMaxLifecycleEnforcer (mode 0) or the callback list (mode 1); a
     * mismatch with do_ would fail with ClassCastException.
     */
    public final Object if_;

    /**
     * List mode starts with an empty ArrayList of initial capacity 3, so dispatch is a no-op until
     * callbacks are put in it.
     */
    public nciqzazturebazc_2() {
        this.do_ = 1;
        this.if_ = new ArrayList(3);
    }

    @Override // pager.PageChangeCallback
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Owner mode has no work for scroll offsets, so only list mode reacts here.
        if (this.do_ != 0) {
            try {
                for (PageChangeCallback callback : (List<PageChangeCallback>) this.if_) {
                    callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            } catch(ConcurrentModificationException exception) {
            	// ArrayList's iterator throws ConcurrentModificationException when a callback
            	// alters the list mid-loop; it is wrapped with the cause kept.
            	throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",exception);
            }
        }
    }

    @Override // pager.PageChangeCallback
    public final void onPageSelected(int position) {
        if (this.do_ == 0) {
            ((FragmentMaxLifecycleEnforcer) this.if_).updateFragmentMaxLifecycle(false);
        } else {
            try {
                for (PageChangeCallback callback : (List<PageChangeCallback>) this.if_) {
                    callback.onPageSelected(position);
                }
            } catch(ConcurrentModificationException exception) {
            	throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",exception);
            }
        }
    }

    @Override // pager.PageChangeCallback
    public final void onPageScrollStateChanged(int state) {
        if (this.do_ == 0) {
            ((FragmentMaxLifecycleEnforcer) this.if_).updateFragmentMaxLifecycle(false);
        } else {
            try {
                for (PageChangeCallback callback : (List<PageChangeCallback>) this.if_) {
                    callback.onPageScrollStateChanged(state);
                }
            } catch(ConcurrentModificationException exception) {
            	throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",exception);
            }
        }
    }

    /**
     * Owner mode: the owner receives only selection and scroll-state changes.
     */
    public nciqzazturebazc_2(FragmentMaxLifecycleEnforcer owner) {
        this.do_ = 0;
        this.if_ = owner;
    }
}
