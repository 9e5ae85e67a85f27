// Stand-in for androidx.fragment.app.FragmentManager: holds a FragmentActivity's fragments, runs
// committed transactions on the main thread and keeps each added fragment at the activity's
// lifecycle state; an added fragment's view goes into its container, a removed one is taken down
// and detached.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity mHost;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final Handler mHandler = new Handler(Looper.getMainLooper());
    int mCurState = Fragment.INITIALIZING;
    boolean mStateSaved;
    boolean mDestroyed;

    FragmentManager(FragmentActivity host) {
        mHost = host;
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) return null;
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (tag.equals(f.mTag)) return f;
        }
        return null;
    }

    void enqueue(final BackStackRecord transaction, boolean allowStateLoss) {
        if (!allowStateLoss && mStateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        if (mDestroyed) {
            if (allowStateLoss) return;
            throw new IllegalStateException("FragmentManager has been destroyed");
        }
        mHandler.post(() -> execute(transaction));
    }

    void execute(BackStackRecord transaction) {
        if (mDestroyed) return;
        for (BackStackRecord.Op op : transaction.mOps) {
            Fragment f = op.fragment;
            if (op.cmd == BackStackRecord.OP_SET_MAX_LIFECYCLE) {
                f.mMaxState = op.maxState;
                if (mAdded.contains(f)) moveToState(f, mCurState);
            } else if (op.cmd == BackStackRecord.OP_REMOVE) {
                if (mAdded.remove(f)) {
                    f.mRemoving = true;
                    moveToState(f, Fragment.INITIALIZING);
                    f.mAdded = false;
                }
            } else {
                if (mAdded.contains(f)) {
                    throw new IllegalStateException("Fragment already added: " + f);
                }
                f.mTag = op.tag != null ? op.tag : f.mTag;
                f.mContainerId = op.containerId;
                f.mRemoving = false;
                f.mAdded = true;
                mAdded.add(f);
                moveToState(f, mCurState);
            }
        }
    }

    void moveToState(Fragment f, int newState) {
        newState = Math.min(newState, f.mMaxState);
        while (f.mState < newState) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    // androidx calls onAttach before onCreate and onDetach after onDestroy; this
                    // stub only sets and clears mHost.
                    f.mHost = mHost;
                    // The saved state is always null and no fragment is restored after recreation,
                    // unlike androidx, which rebuilds saved fragments and passes their bundles.
                    f.onCreate(null);
                    f.mState = Fragment.CREATED;
                    break;
                case Fragment.CREATED:
                    createView(f);
                    f.mState = Fragment.VIEW_CREATED;
                    break;
                case Fragment.VIEW_CREATED:
                    f.onStart();
                    f.mState = Fragment.STARTED;
                    break;
                default:
                    f.onResume();
                    f.mState = Fragment.RESUMED;
                    break;
            }
        }
        while (f.mState > newState) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.onPause();
                    f.mState = Fragment.STARTED;
                    break;
                case Fragment.STARTED:
                    f.onStop();
                    f.mState = Fragment.VIEW_CREATED;
                    break;
                case Fragment.VIEW_CREATED:
                    if (f.mView != null && f.mView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) f.mView.getParent()).removeView(f.mView);
                    }
                    // androidx calls onDestroyView before the view is taken out; there is no such
                    // callback here.
                    f.mView = null;
                    f.mState = Fragment.CREATED;
                    break;
                default:
                    f.onDestroy();
                    f.mHost = null;
                    f.mState = Fragment.INITIALIZING;
                    break;
            }
        }
    }

    private void createView(Fragment f) {
        ViewGroup container = null;
        if (f.mContainerId != 0) {
            View found = mHost.findViewById(f.mContainerId);
            if (!(found instanceof ViewGroup)) {
                throw new IllegalArgumentException("No view found for id 0x"
                        + Integer.toHexString(f.mContainerId) + " for fragment " + f);
            }
            container = (ViewGroup) found;
        }
        View view = f.onCreateView(LayoutInflater.from(mHost), container, null);
        f.mView = view;
        if (view != null) {
            if (container != null && view.getParent() == null) {
                container.addView(view);
            }
            f.onViewCreated(view, null);
        }
    }

    void dispatchState(int state) {
        mCurState = state;
        for (Fragment f : new ArrayList<>(mAdded)) {
            moveToState(f, state);
        }
    }

    /** From now on a commit without allowStateLoss throws; each fragment saves its state. */
    void dispatchSaveInstanceState(Bundle outState) {
        mStateSaved = true;
        for (Fragment f : mAdded) {
            // Each fragment's bundle is dropped, not written into outState as androidx does.
            f.onSaveInstanceState(new Bundle());
        }
    }

    void dispatchDestroy() {
        dispatchState(Fragment.INITIALIZING);
        mDestroyed = true;
    }
}
