/*
 * Dialog click listener that runs the subclass's action. It catches ActivityNotFoundException and
 * dismisses the dialog in every case, including when run throws.
 */
package app.connect;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;

public abstract class ActivityLaunchListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            run();
        } catch (ActivityNotFoundException e) {
            Build.FINGERPRINT.contains("generic");
        } finally {
            dialogInterface.dismiss();
        }
    }

    /**
     * Subclasses perform the launch here; onClick catches an ActivityNotFoundException thrown from
     * it.
     */
    public abstract void run();
}
