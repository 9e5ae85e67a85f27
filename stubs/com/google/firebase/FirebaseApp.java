// Stand-in for the Firebase FirebaseApp: one default app per process; do_ is its application
// context, new_ its component registry (which holds no component), do_() checks it is alive.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final Context do_;
    public final Components new_ = new Components();

    private FirebaseApp(Context context) {
        this.do_ = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(context.getApplicationContext());
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public void do_() {
    }

    public static final class Components {
        /** The registered component of that type; none is registered. */
        public <T> T do_(Class<T> type) {
            return null;
        }
    }
}
