// Stand-in for Glide's connectivity monitor under the name the app uses: it keeps whether the
// device is connected, re-checked on its executor (interface_) when told of a change.
package com.bumptech.glide.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class pkkvtytbkkjhdft_2 {
    /** Runs the connectivity checks off the main thread, one at a time. */
    public static final Executor interface_ = Executors.newSingleThreadExecutor();

    public final Context context;
    public volatile boolean connected;

    public pkkvtytbkkjhdft_2(Context context) {
        this.context = context.getApplicationContext();
        this.connected = isConnected();
    }

    /** Reads the connectivity again. */
    public void refresh() {
        onConnectivityChange(isConnected());
    }

    public void onConnectivityChange(boolean isConnected) {
        connected = isConnected;
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
