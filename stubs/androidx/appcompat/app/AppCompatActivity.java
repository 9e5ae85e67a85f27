// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity whose support action
// bar is the framework action bar, set from a Toolbar through its delegate.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private AppCompatDelegate mDelegate;

    public AppCompatDelegate getDelegate() {
        if (mDelegate == null) {
            mDelegate = new AppCompatDelegate(this);
        }
        return mDelegate;
    }

    /** The window's action bar (or the Toolbar set through the delegate), or null without one. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar frameworkBar = getActionBar();
        return frameworkBar == null ? null : new ActionBar(frameworkBar);
    }
}
