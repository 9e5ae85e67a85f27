/*
 * Dialog action that, when the intent is non-null, starts it from the given activity for a result
 * with request code 2; a null intent does nothing.
 */
package app.connect;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityAction extends ActivityLaunchListener {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode = 2;

    public StartActivityAction(Activity activity2, Intent intent2) {
        this.intent = intent2;
        this.activity = activity2;
    }

    @Override
    public final void run() {
        Intent intent2 = this.intent;
        if (intent2 != null) {
            // An ActivityNotFoundException thrown here is caught by
            // ActivityLaunchListener.onClick, which still dismisses the dialog.
            this.activity.startActivityForResult(intent2, this.requestCode);
        }
    }
}
