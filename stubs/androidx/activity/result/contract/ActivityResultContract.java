// Stand-in for androidx.activity.result.contract.ActivityResultContract: turns the launch input
// into an Intent and the returned code and data into the callback's result. An Intent with the
// ActivityResultContracts.RequestMultiplePermissions action asks for the permissions it names
// instead of starting an activity.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
