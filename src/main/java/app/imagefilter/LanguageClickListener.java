/*
 * Handles the language screen's buttons. Action 0 applies the selected language and stores it in
 * shared preferences, then either just finishes (non-zero launchType) or opens the introduction
 * screen first. Any other action behaves like back.
 */
package app.imagefilter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.ads.revenue.ActivityNavigator;
import app.json.ParcelWriter;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.activities.IntroductionActivity;
import insta.filter.instafilter.activities.LanguageActivity;

public final class LanguageClickListener implements View.OnClickListener {
   public final int action;
   public final LanguageActivity activity;

   public LanguageClickListener(LanguageActivity languageActivity, int action) {
      this.action = action;
      this.activity = languageActivity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      LanguageActivity languageActivity = this.activity;
      if (action != 0) {
         int initialValue = LanguageActivity.DEFAULT_TYPE;
         languageActivity.onBackPressed();
         return;
      }
      // The language is applied and saved before any finish, so the choice is kept even though the
      // screen closes right after.
      ActivityNavigator.applyLanguage(languageActivity, languageActivity.selectedLanguage);
      InstaApplication instance = InstaApplication.instance;
      String language = languageActivity.selectedLanguage;
      SharedPreferences.Editor prefsEditor = InstaApplication.prefsEditor;
      ParcelWriter.checkNotNull(prefsEditor);
      // commit writes synchronously, so the value is stored before the activity finishes.
      prefsEditor.putString("selectedshortLaungage", language).commit();
      // launchType 0 goes on to IntroductionActivity; any other value only closes this screen.
      if (languageActivity.launchType != 0) {
         languageActivity.finish();
         return;
      }
      languageActivity.startActivity(new Intent(languageActivity, IntroductionActivity.class));
      languageActivity.finish();
   }
}
