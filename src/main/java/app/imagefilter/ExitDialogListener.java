/*
 * Serves the dashboard's back-press dialog: action 0 dismisses it, finishes the activity and ends
 * the process; any other action only dismisses the dialog and the app stays open.
 */
package app.imagefilter;

import android.view.View;

import insta.filter.instafilter.activities.DashboardActivity;

public final class ExitDialogListener implements View.OnClickListener {
    public final int action;
    public final DashboardActivity activity;
    public ExitDialogListener(DashboardActivity activity,int action) {
        this.action=action;
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {
        int action=this.action;
        DashboardActivity activity=this.activity;
        switch(action) {
            case 0:
                activity.backPressDialog.dismiss();
                activity.finish();
                // Finishing alone would leave the process running; killing its own pid ends it,
                // and System.exit(0) is a further stop.
                int pid = android.os.Process.myPid();
                android.os.Process.killProcess(pid);
                System.exit(0);
                break;
            default:

                activity.backPressDialog.dismiss();
                break;
        }
    }
}
