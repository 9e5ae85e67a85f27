// Stand-in for Firebase Messaging: if_ schedules a sync task; messaging keeps nothing and
// registers with no server, so nothing is scheduled.
package com.google.firebase.messaging;

import com.google.android.gms.internal.ads.qaotyeaqheepsgs;

public final class FirebaseMessaging {
    public static void if_(qaotyeaqheepsgs task, long delaySeconds) {
    }
}
