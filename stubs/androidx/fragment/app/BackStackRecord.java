// Stand-in for androidx.fragment.app.BackStackRecord, the fragment transaction the app builds:
// doAddOp adds a fragment (to a container id, or none), remove removes one, setMaxLifecycle caps
// its state, commitInternal commits; the FragmentManager runs the operations on the main thread.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class BackStackRecord {
    static final int OP_ADD = 1;
    static final int OP_REMOVE = 3;
    static final int OP_SET_MAX_LIFECYCLE = 10;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final String tag;
        int maxState;

        Op(int cmd, Fragment fragment, int containerId, String tag) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    final FragmentManager mManager;
    final ArrayList<Op> mOps = new ArrayList<>();
    boolean mCommitted;

    public BackStackRecord(FragmentManager manager) {
        mManager = manager;
    }

    /** Adds fragment under tag into the view with containerViewId (0: no view). */
    public final void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        // Every opcmd but OP_REMOVE becomes an add, so a replace (androidx's 2) removes no other
        // fragments here.
        mOps.add(new Op(opcmd == OP_REMOVE ? OP_REMOVE : OP_ADD, fragment, containerViewId, tag));
    }

    /** Removes fragment. */
    public final void remove(Fragment fragment) {
        mOps.add(new Op(OP_REMOVE, fragment, 0, null));
    }

    /** Caps the lifecycle state fragment may reach (at least CREATED). */
    public final void setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        Op op = new Op(OP_SET_MAX_LIFECYCLE, fragment, 0, null);
        // DESTROYED, which androidx rejects with an exception, becomes CREATED here.
        op.maxState = state == Lifecycle.State.RESUMED ? Fragment.RESUMED
                : state == Lifecycle.State.STARTED ? Fragment.STARTED : Fragment.CREATED;
        mOps.add(op);
    }

    /**
     * Commits; without allowStateLoss it throws IllegalStateException once the activity has saved
     * its state.
     */
    public final void commitInternal(boolean allowStateLoss) {
        if (mCommitted) throw new IllegalStateException("commit already called");
        mCommitted = true;
        mManager.enqueue(this, allowStateLoss);
    }
}
