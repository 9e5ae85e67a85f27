/*
 * One dialog click listener serving several dialogs, where kind decides how target is cast and
 * what a click does. Kind 0 passes a chosen image source to a callback. Kinds 1 and 2 forward the
 * dialog and button index to static handlers. Any other kind takes the user of an
 * ImageSelectionActivity to an application details settings screen. Target must match the kind,
 * since each cast is unchecked.
 */
package app.crop.handler;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.canhub.cropper.CropImageActivity;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;

import app.callback.UnaryCallback;
import app.json.ParcelWriter;
import insta.filter.instafilter.activities.ImageSelectionActivity;
import insta.filter.instafilter.ads.AppOpenManager;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface di, int i) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                UnaryCallback uni = (UnaryCallback) target;
                int activityMode = CropImageActivity.instanceof_;
                ParcelWriter.checkNotNull(uni, "$openSource");
                // Button index 0 maps to CAMERA and every other index to GALLERY, so the dialog
                // must list the camera option first.
                uni.invoke(i == 0 ? ImageSource.CAMERA : ImageSource.GALLERY);
                return;
            case 1:
                DeviceAuthDialog.finally_((DeviceAuthDialog) target, di, i);
                return;
            case 2:
                LoginButton.LoginClickListener.do_((LoginManager) target, di, i);
                return;
            default:
                ImageSelectionActivity activity = (ImageSelectionActivity) target;
                Boolean pending = ImageSelectionActivity.permissionPending;
                // Both the static permissionPending flag and the AppOpenManager isEnabled flag are
                // set before the launch is attempted, so they stay changed even if the launch
                // fails.
                ImageSelectionActivity.permissionPending = true;
                AppOpenManager.getInstance().isEnabled = false;
                // Any exception from building or launching the intent is printed and swallowed, so
                // the click never throws.
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The URI names the package whose details page opens; it must match the app's
                    // package for the screen to show this app.
                    intent.setData(Uri.parse("package:insta.filter.instafilter"));
                    activity.settingsLauncher.launch(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
