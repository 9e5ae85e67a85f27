/*
 * Built with the activity and fragment of a tool panel; when its animation ends after a close, it
 * hands itself to a TaskRunner run on the UI thread.
 */
package holders;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;

import app.imagefilter.TaskRunner;

/**
 * Follows the animator of a tool panel in the editor. When the panel has finished closing
 * (anim false), TaskRunner 0 removes the tool's fragment and hides the loading view.
 */
public final class ActivityHolder extends AnimatorListenerAdapter {
    public final Activity activity;
    public final Object fragment;
    public final boolean anim;

    /** kind 1: the panel animator that EditorActivity.showFragment starts. */
    public ActivityHolder(int kind, Activity activity, Object fragment, boolean anim) {
        this.activity = activity;
        this.fragment = fragment;
        this.anim = anim;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!anim) {
            // runOnUiThread runs at once when already on the UI thread and posts otherwise; an
            // opening panel (anim true) does nothing here.
            activity.runOnUiThread(new TaskRunner(0, this));
        }
    }
}
