// Stand-in for the app's click listener that it keeps under this name. Kind 7 (an
// IntroductionActivity) is the introduction's Next: it turns to the next page; after the last one
// it marks the introduction seen ("Introduce", which SplashActivity reads) and goes on to the
// screen the splash's route opens next: the dashboard when storage may be read (or from Android 14
// on), else the permission screen.
package com.facebook.internal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.json.ParcelWriter;
import app.permission.PermissionHelper;
import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.activities.DashboardActivity;
import insta.filter.instafilter.activities.IntroductionActivity;
import insta.filter.instafilter.activities.PermissionActivity;

public final class NextClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NextClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7: {
                IntroductionActivity activity = (IntroductionActivity) target;
                ViewPager pager = activity.binding.viewPager;
                int next = pager.getCurrentItem() + 1;
                if (next < activity.layouts.length) {
                    pager.setCurrentItem(next);
                    return;
                }
                SharedPreferences.Editor editor = InstaApplication.prefsEditor;
                ParcelWriter.checkNotNull(editor);
                editor.putBoolean("Introduce", true).commit();
                Class nextScreen = PermissionHelper.hasStoragePermission(activity) || PermissionHelper.isAndroid14OrLater()
                        ? DashboardActivity.class : PermissionActivity.class;
                activity.startActivity(new Intent(activity, nextScreen));
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
