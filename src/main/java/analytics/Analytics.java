/*
 * Stateless static helpers that each work from the context or activity passed in. The exception is
 * logEvent, which goes through InstaApplication.analytics and so needs the application set up
 * first. loadItems decodes sticker images from the assets, and isConnected asks the system
 * connectivity service for the active network.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.internal.measurement.lfabjcgpjlgnvxv_2;
import com.google.android.gms.internal.measurement.vdpvrjkdychkwck_2;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * App-wide helpers: event logging, the connection check that gates network work and ads, the
 * share text, sticker sets from the assets and hiding the keyboard.
 */
public final class Analytics {
    private Analytics() {
    }

    /** Logs the event with its parameters (may be null) through the app's analytics instance. */
    public static void logEvent(Bundle params, String name) {
        lfabjcgpjlgnvxv_2 client = InstaApplication.analytics.do_;
        client.case_(new vdpvrjkdychkwck_2(client, null, name, params, false));
    }

    /** True when there is a connected network. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no network, which counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getShareText(Context context) {
        // The store link is built from the runtime package name, so it follows whatever package
        // the app is installed under.
        return context.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id="
                + context.getPackageName();
    }

    /** The images of one sticker set: each file of the assets folder of that name, in order. */
    public static ArrayList loadItems(Activity activity, String folder) {
        ArrayList items = new ArrayList();
        try {
            String[] names = activity.getAssets().list(folder);
            for (String name : names) {
                // try-with-resources closes each stream after decoding; a file that cannot be
                // decoded adds null to the list, since createFromStream returns null then.
                try (InputStream stream = activity.getAssets().open(folder + "/" + name)) {
                    items.add(Drawable.createFromStream(stream, name));
                }
            }
        } catch (IOException e) {
            // An IOException stops reading but keeps the images already loaded, so a partial list
            // can come back.
            e.printStackTrace();
        }
        return items;
    }

    /** Hides the soft keyboard that the view's window shows. */
    public static void toggleKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard however it was shown.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
