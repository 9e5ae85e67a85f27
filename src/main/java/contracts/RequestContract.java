/*
 * Adapts the multiple-permission request action to a single permission. The input goes out as a
 * one-element array, and only the first grant result is read back.
 */
package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Asks for one runtime permission; the result is whether it was granted. */
public final class RequestContract extends ActivityResultContract<String, Boolean> {
    @Override
    public Intent createIntent(Context context, String permission) {
        return new Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, new String[]{permission});
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            // A cancelled request or a missing result intent counts as denied.
            return false;
        }
        int[] results = intent.getIntArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS);
        // e.g. results of {0} give true, while {-1}, an empty array or no array at all give false.
        return results != null && results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
    }
}
