// Stand-in for androidx.fragment.app.Fragment: a piece of UI that its FragmentManager attaches to
// a FragmentActivity and moves through the lifecycle (onCreate, onCreateView and onViewCreated,
// onStart, onResume, and back down to onDestroy); its view goes into its container.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Unlike androidx, there are no onAttach, onDestroyView or onDetach callbacks to override.
 */
public class Fragment {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int mState = INITIALIZING;
    int mMaxState = RESUMED;
    FragmentActivity mHost;
    int mContainerId;
    String mTag;
    boolean mAdded;
    boolean mRemoving;
    View mView;

    public Fragment() {}

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Resources getResources() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return mHost.getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public View getView() {
        return mView;
    }

    public final boolean isRemoving() {
        return mRemoving;
    }

    /** The launcher starts through the host activity, so it may be registered before attach. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            final ActivityResultContract<I, O> contract, final ActivityResultCallback<? super O> callback) {
        // androidx throws when this is called once the fragment is past CREATED; there is no such
        // check here.
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                if (mHost == null) {
                    throw new IllegalStateException("Fragment " + Fragment.this + " not attached to an activity.");
                }
                mHost.launchForResult(contract, input, callback);
            }
        };
    }

    /** The result comes back to this fragment's onActivityResult with the same request code. */
    public void startActivityForResult(Intent intent, int requestCode) {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        mHost.startActivityFromFragment(this, intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void onCreate(Bundle savedInstanceState) {}

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {}

    public void onSaveInstanceState(Bundle outState) {}

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.print("mTag=");
        writer.print(mTag);
        writer.print(" mState=");
        writer.print(mState);
        writer.print(" mAdded=");
        writer.print(mAdded);
        writer.print(" mRemoving=");
        writer.println(mRemoving);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (mTag != null ? " tag=" + mTag : "") + "}";
    }
}
