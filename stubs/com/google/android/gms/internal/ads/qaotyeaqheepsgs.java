// Stand-in for the Firebase Messaging sync task (qaotyeaqheepsgs) that waits for connectivity:
// do_ its context, if_ whether a network is connected now, continue_ its FirebaseMessaging.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class qaotyeaqheepsgs {
    public final Context context;
    public Object continue_;

    public qaotyeaqheepsgs(Context context, Object messaging) {
        this.context = context;
        this.continue_ = messaging;
    }

    public Context do_() {
        return context;
    }

    public boolean if_() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
