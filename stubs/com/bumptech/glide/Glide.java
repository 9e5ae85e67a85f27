// Stand-in for com.bumptech.glide.Glide: the entry point that hands out one RequestManager per
// application context; the requests decode their image straight into the target ImageView.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static Glide sGlide;

    final Context mContext;
    private final RequestManager mRequestManager;

    Glide(Context context) {
        mContext = context;
        mRequestManager = new RequestManager(this, context);
    }

    private static synchronized Glide get(Context context) {
        if (sGlide == null) {
            sGlide = new Glide(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sGlide;
    }

    public static RequestManager with(Context context) {
        // Every context gets the same manager in this stub, while Glide ties its managers to each
        // Activity or Fragment lifecycle.
        return get(context).mRequestManager;
    }
}
