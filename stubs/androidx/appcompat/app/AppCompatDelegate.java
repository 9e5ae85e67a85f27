// Stand-in for androidx.appcompat.app.AppCompatDelegate: installs a Toolbar as the activity's
// action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatDelegate {
    private final Activity mActivity;

    AppCompatDelegate(Activity activity) {
        mActivity = activity;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        mActivity.setActionBar(toolbar);
    }
}
