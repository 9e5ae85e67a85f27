/*
 * Handles both buttons of the dialog that PermissionHelper builds, picking its action from the
 * choice fixed at construction. Choice 0 opens this app's system details page through the helper's
 * settings launcher and then dismisses; any other choice dismisses first and then asks again for
 * write-storage permission through the helper's permission launcher.
 */
package app.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int choice;
    public final PermissionHelper owner;

    public DialogClickListener(PermissionHelper permissionHelper, int i) {
        this.choice = i;
        this.owner = permissionHelper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        switch (this.choice) {
            case 0:
                PermissionHelper owner = this.owner;
                owner.getClass();
                // The package name is written out here rather than read from a context, so it must
                // match the installed package for the right settings page to open.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:insta.filter.instafilter"));
                ActivityResultLauncher<Intent> launcher = owner.settingsLauncher;
                // If no settings launcher has been registered, nothing is launched but the dialog
                // is still dismissed.
                if (launcher != null) {
                    launcher.launch(intent);
                }
                dialog.dismiss();
                return;
            default:
                PermissionHelper owner2 = this.owner;
                owner2.getClass();
                dialog.dismiss();
                // This launcher is not null-checked, so the owner must register permissionLauncher
                // before the cancel button can be pressed.
                owner2.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return;
        }
    }
}
