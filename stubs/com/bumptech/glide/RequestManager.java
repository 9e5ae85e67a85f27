// Stand-in for com.bumptech.glide.RequestManager: starts image requests for a context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {
    public final Glide glide;
    public final Context context;

    RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder load(String string) {
        return new RequestBuilder(glide, this, Drawable.class, context).load(string);
    }
}
