/*
 * Click handler for a dialog on the splash screen: it starts the main flow and then dismisses the
 * dialog.
 */
package app.imagefilter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import insta.filter.instafilter.activities.SplashActivity;

public final class DialogDismissListener2 implements View.OnClickListener {

    public final SplashActivity activity;
    public final AlertDialog dialog;

    public DialogDismissListener2(SplashActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Handler handler = SplashActivity.splashHandler;
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        // If startMainFlow throws, dismiss is skipped and the dialog stays open; the exception is
        // only printed.
        try {
            splashActivity.startMainFlow();
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
