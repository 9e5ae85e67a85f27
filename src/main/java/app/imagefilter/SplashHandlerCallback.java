/*
 * Advances past the splash screen when the handler receives message 1004 and no ad has already
 * claimed navigation, then asks AdHelper to show an interstitial.
 */
package app.imagefilter;

import android.os.Handler;
import android.os.Message;

import ads.AdHelper;
import insta.filter.instafilter.activities.SplashActivity;

public final class SplashHandlerCallback implements Handler.Callback {

    public final SplashActivity activity;

    public SplashHandlerCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Handler handler = SplashActivity.splashHandler;
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        // Moves on from the splash screen only once
        if (message.what == 1004 && !splashActivity.isAdPending) {
            splashActivity.isAdPending = true;
            splashActivity.navigateToNextScreen();
            AdHelper.showInterstitial(splashActivity);
        }
        // Returning false lets the Handler run its own handleMessage as well.
        return false;
    }
}
