// Stand-in for the Facebook SDK DeviceAuthDialog; finally_ is its dialog button, which no screen
// of the app shows.
package com.facebook.login;

import android.content.DialogInterface;

public final class DeviceAuthDialog {
    public static void finally_(DeviceAuthDialog dialog, DialogInterface dialogInterface, int which) {
    }
}
