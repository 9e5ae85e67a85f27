// Stand-in for the Play services Handler subclass (bctnojgypwscxjn) that the app uses for its
// loopers; kind only names the user.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class bctnojgypwscxjn extends Handler {
    public final int kind;

    public bctnojgypwscxjn(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    public bctnojgypwscxjn(Looper looper, Handler.Callback callback, int kind) {
        super(looper, callback);
        this.kind = kind;
    }
}
