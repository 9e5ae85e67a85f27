// Stand-in for the Facebook SDK LoginButton's logout confirmation; the app offers no Facebook
// login, so it does nothing.
package com.facebook.login.widget;

import android.content.DialogInterface;

import com.facebook.login.LoginManager;

public final class LoginButton {
    public static final class LoginClickListener {
        /**
         * The body is empty, so confirming logs nobody out, unlike the SDK, where it calls the
         * login manager's logOut.
         */
        public static void do_(LoginManager loginManager, DialogInterface dialogInterface, int which) {
        }
    }
}
