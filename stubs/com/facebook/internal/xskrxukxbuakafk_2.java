// Stand-in for the app's click listener that it keeps under this name; kind picks the button and
// target is its screen:
// 8 (a SplashActivity): the no-internet dialog's button closes the dialog and tries again as the
//   splash starts: with a connection it fetches the remote config, else the dialog shows again;
// 9 (a PurchaseManager): the purchase-success dialog's button closes the dialog and the upgrade
//   screen it was shown over.
package com.facebook.internal;

import android.view.View;

import analytics.Analytics;
import app.billing.PurchaseManager;
import insta.filter.instafilter.activities.SplashActivity;

public final class xskrxukxbuakafk_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public xskrxukxbuakafk_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 8: {
                SplashActivity activity = (SplashActivity) target;
                activity.noInternetDialog.dismiss();
                if (Analytics.isConnected(activity)) {
                    activity.fetchRemoteConfig();
                } else {
                    activity.showNoInternetDialog();
                }
                return;
            }
            default: {
                PurchaseManager manager = (PurchaseManager) target;
                manager.dialog.dismiss();
                manager.activity.finish();
                return;
            }
        }
    }
}
