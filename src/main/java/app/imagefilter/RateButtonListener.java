/*
 * Handles the two buttons of the share screen's rating dialog. Action 0 sends ratings below five
 * stars to a feedback email and five stars to the app-rating flow; any other action closes the
 * dialog if it is showing. Whenever the dialog is closed here, the ad panel is hidden for pro
 * users or offline devices and shown otherwise.
 */
package app.imagefilter;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import ads.config.AdsHelper;
import analytics.Analytics;
import app.json.Helpers;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.ShareActivity;
import insta.filter.instafilter.ads.AppOpenManager;

public final class RateButtonListener implements View.OnClickListener {
    public final int action;
    public final ShareActivity activity;

    public RateButtonListener(ShareActivity activity,int action) {
        this.action=action;
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        int action=this.action;
        ShareActivity activity=this.activity;
        switch(action) {
            case 0:
                // The rating is truncated, not rounded, so 4.5 stars becomes 4 and takes the email
                // path.
                if((int)activity.ratingBar.getRating() < 5) {
                    // The body lists device brand and model, fixed version values and the rating,
                    // ending in a comment prompt for the user to fill in.
                    String body = Helpers.concatToString(new StringBuilder("Phone Brand = ").append(Build.BRAND)
                            .append("\n").append("Phone Model = ").append(Build.MODEL)
                            .append("\n").append("App Version = ")
                            .append(44).append("\n").append("App Version Name = ")
                            .append("5.3").append("\n").append
                                    ("Rating = "),
                            (int)activity.ratingBar.getRating(), "\nComment = ");
                    // Subject and body are URI-encoded so spaces and newlines survive inside the
                    // mailto link.
                    String uri="mailto:feedback@mail.example?subject=" +
                            Uri.encode(activity.getResources().getString(R.string.app_name)) + "&body=" + Uri.encode(body);
                    // ACTION_SENDTO with a mailto URI limits the choice of handlers to email apps.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse(uri));
                    activity.startActivity(intent);
                    activity.ratingDialog.dismiss();
                    InstaApplication instance = InstaApplication.instance;
                    if(AdsHelper.isProUser() || !Analytics.isConnected(activity)) {
                        // INVISIBLE hides the panel but keeps its layout space.
                        activity.binding.panelContainer.setVisibility(View.INVISIBLE);
                    }else {
                        activity.binding.panelContainer.setVisibility(View.VISIBLE);
                    }
                }else{
                    activity.shareRequested = true;
                    AppOpenManager.getInstance().isEnabled=false;
                    ShareActivity.rateAppAndDismiss(activity);
                }
                break;
            default:
                Dialog ratingDialog = activity.ratingDialog;
                // The check skips dismissal and panel changes when the dialog is absent or already
                // closed.
                if((ratingDialog!=null) && (ratingDialog.isShowing())) {
                    activity.ratingDialog.dismiss();
                    InstaApplication instance = InstaApplication.instance;
                    if(AdsHelper.isProUser() || !Analytics.isConnected(activity)) {
                        activity.binding.panelContainer.setVisibility(View.INVISIBLE);
                    }else {
                        activity.binding.panelContainer.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }
}
