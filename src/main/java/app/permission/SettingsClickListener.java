/*
 * Handles the buttons of the dialog built by PermissionHelper.createPermissionDialog, and both of
 * them end the activity. Choice 0 sets PermissionHelper.denied, turns off AppOpenManager's
 * isEnabled flag, opens the app's system details settings and finishes; any other choice dismisses
 * the dialog and finishes.
 */
package app.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import insta.filter.instafilter.ads.AppOpenManager;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final int choice;
    public final Activity activity;

    public SettingsClickListener(Activity activity, int i) {
        this.choice = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        switch (this.choice) {
            case 0:
                PermissionHelper.denied = true;
                // The flag is turned off before the settings screen is started.
                AppOpenManager.getInstance().isEnabled = false;
                // If starting settings throws, the trace is printed and the activity keeps
                // running, but denied and isEnabled stay changed.
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:insta.filter.instafilter"));
                    this.activity.startActivity(intent);
                    this.activity.finish();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                dialog.dismiss();
                this.activity.finish();
                return;
        }
    }
}
