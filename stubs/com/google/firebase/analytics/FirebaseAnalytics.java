// Stand-in for Firebase Analytics: one instance per process; do_ is its client, which accepts
// events and keeps none.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.lfabjcgpjlgnvxv_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final lfabjcgpjlgnvxv_2 do_ = new lfabjcgpjlgnvxv_2();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
