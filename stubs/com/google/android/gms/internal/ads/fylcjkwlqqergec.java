// Stand-in for the app's validation-result owner (fylcjkwlqqergec) that ApiCallback reports to.
// package_ picks the owner kind and private_ is the owner:
// 0 (a SplashActivity): the reply lets the splash go on to startMainFlow;
// 1 (a PurchaseManager): a reply that came back with data confirms the purchase, so the success
//   dialog shows.
package com.google.android.gms.internal.ads;

import app.billing.PurchaseManager;
import insta.filter.instafilter.activities.SplashActivity;

import org.json.JSONObject;

public final class fylcjkwlqqergec {
    public final int package_;
    public final Object private_;

    public fylcjkwlqqergec(int kind, Object owner) {
        this.package_ = kind;
        this.private_ = owner;
    }

    public final void else_(JSONObject data) {
        switch (package_) {
            case 0:
                ((SplashActivity) private_).startMainFlow();
                return;
            default:
                if (data != null) {
                    ((PurchaseManager) private_).showSuccessDialog();
                }
                return;
        }
    }
}
