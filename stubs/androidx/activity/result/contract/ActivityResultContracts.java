// Stand-in for androidx.activity.result.contract.ActivityResultContracts: the stock contracts the
// app uses.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResultContracts {
    private ActivityResultContracts() {}

    /** Starts the given Intent; the result is the ActivityResult. */
    public static final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
        @Override
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }

    /**
     * The permission request protocol: a contract's Intent with ACTION_REQUEST_PERMISSIONS and the
     * names in EXTRA_PERMISSIONS makes the launcher request them; the grant results come back to
     * parseResult (RESULT_OK) under EXTRA_PERMISSION_GRANT_RESULTS, with EXTRA_PERMISSIONS.
     */
    public static final class RequestMultiplePermissions {
        public static final String ACTION_REQUEST_PERMISSIONS =
                "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
        public static final String EXTRA_PERMISSIONS =
                "androidx.activity.result.contract.extra.PERMISSIONS";
        public static final String EXTRA_PERMISSION_GRANT_RESULTS =
                "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

        /**
         * Here the constructor is private and the class only holds the protocol's names. In
         * androidx, RequestMultiplePermissions is a public ActivityResultContract that the app
         * instantiates, turning permission names into a map of grants.
         */
        private RequestMultiplePermissions() {}
    }
}
