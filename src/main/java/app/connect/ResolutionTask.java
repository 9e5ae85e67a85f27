/*
 * When run, starts the stored intent through the lifecycle host with request code 2; a null intent
 * makes run do nothing.
 */
package app.connect;

import android.content.Intent;

import app.connection.LifecycleHost;

public final class ResolutionTask extends ActivityLaunchListener
{
    public final LifecycleHost activity;
    public final Intent intent;
    
    public ResolutionTask(final Intent intent, final LifecycleHost activity) {
        this.intent = intent;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, 2);
        }
    }
}
