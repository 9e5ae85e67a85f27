/*
 * Buttons of the dashboard rating dialog. Action 0 closes the dialog if it is showing. Any other
 * action reads the rating bar, sending a rating of 5 to rateApp and lower ratings to a prefilled
 * feedback email.
 */
package app.imagefilter;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.json.Helpers;

import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.DashboardActivity;

public final class RateFeedbackClickListener implements View.OnClickListener {
   public final int action;
   public final DashboardActivity activity;

   public RateFeedbackClickListener(DashboardActivity dashboardActivity, int action) {
      this.action = action;
      this.activity = dashboardActivity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      DashboardActivity dashboardActivity = this.activity;
      if (action != 0) {
         // The float rating is truncated, so 4.5 stars becomes 4 and still goes to the email.
         if (((int) dashboardActivity.ratingBar.getRating()) < 5) {
            // The body lists device brand and model, the fixed app version fields, the truncated
            // rating and an empty Comment line for the user to fill in.
            String body = Helpers.concatToString(new StringBuilder("Phone Brand = ").append(Build.BRAND).append("\nPhone Model = ").append(Build.MODEL).append("\nApp Version = 44\nApp Version Name = 5.3\nRating = "), (int) dashboardActivity.ratingBar.getRating(), "\nComment = ");
            // Subject and body are URI-encoded so that spaces and newlines survive inside the
            // mailto link.
            String mailto = "mailto:feedback@publisher.example?subject=" + Uri.encode(dashboardActivity.getResources().getString(R.string.app_name)) + "&body=" + Uri.encode(body);
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse(mailto));
            dashboardActivity.startActivity(intent);
            return;
         } else {
            DashboardActivity.rateApp(dashboardActivity);
            return;
         }
      } else {
         Dialog dialog = dashboardActivity.ratingDialog;
         if (dialog != null && dialog.isShowing()) {
            dashboardActivity.ratingDialog.dismiss();
            return;
         }
         return;
      }
   }
}
