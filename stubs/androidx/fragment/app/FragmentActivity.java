// Stand-in for androidx.fragment.app.FragmentActivity (with ComponentActivity's result launchers):
// an android.app.Activity that owns a FragmentManager, keeps its fragments at the activity's
// lifecycle state, and hands activity and permission results to the launchers and fragments that
// asked for them.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class FragmentActivity extends Activity {
    /** Request codes above the 16 bits apps use, so they never meet the app's own codes. */
    private static final int FIRST_REQUEST_CODE = 0x10000;

    private final FragmentManager mFragments = new FragmentManager(this);
    /**
     * These maps live only in this instance; androidx's result registry saves its request codes in
     * the saved state, so a result that arrives after the activity is recreated still reaches its
     * callback, while here it falls through to super.
     */
    private final SparseArray<Pending<?, ?>> mPending = new SparseArray<>();
    private final SparseArray<Object[]> mFragmentRequests = new SparseArray<>();
    private int mNextRequestCode = FIRST_REQUEST_CODE;

    private static final class Pending<I, O> {
        final ActivityResultContract<I, O> contract;
        final ActivityResultCallback<? super O> callback;

        Pending(ActivityResultContract<I, O> contract, ActivityResultCallback<? super O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            final ActivityResultContract<I, O> contract, final ActivityResultCallback<? super O> callback) {
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                launchForResult(contract, input, callback);
            }
        };
    }

    final <I, O> void launchForResult(ActivityResultContract<I, O> contract, I input,
            ActivityResultCallback<? super O> callback) {
        // Codes count up here; androidx's registry picks each at random from 0x10000 up and keeps
        // it per registration key.
        int requestCode = mNextRequestCode++;
        mPending.put(requestCode, new Pending<>(contract, callback));
        Intent intent = contract.createIntent(this, input);
        if (ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(
                    ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS);
            requestPermissions(permissions == null ? new String[0] : permissions, requestCode);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    final void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1);
            return;
        }
        int code = mNextRequestCode++;
        mFragmentRequests.put(code, new Object[]{fragment, requestCode});
        startActivityForResult(intent, code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments.mStateSaved = false;
        mFragments.dispatchState(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.mStateSaved = false;
        mFragments.dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.mStateSaved = false;
        mFragments.dispatchState(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFragments.dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFragments.mStateSaved = true;
        mFragments.dispatchState(Fragment.VIEW_CREATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragments.dispatchDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mFragments.dispatchSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Pending<?, ?> pending = mPending.get(requestCode);
        if (pending != null) {
            mPending.remove(requestCode);
            pending.deliver(resultCode, data);
            return;
        }
        Object[] fragmentRequest = mFragmentRequests.get(requestCode);
        if (fragmentRequest != null) {
            mFragmentRequests.remove(requestCode);
            ((Fragment) fragmentRequest[0]).onActivityResult((Integer) fragmentRequest[1], resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Pending<?, ?> pending = mPending.get(requestCode);
        if (pending != null) {
            mPending.remove(requestCode);
            Intent data = new Intent()
                    .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                    .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
            pending.deliver(RESULT_OK, data);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
