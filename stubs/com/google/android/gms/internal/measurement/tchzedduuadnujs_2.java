// Stand-in for the analytics content-provider flag source (tchzedduuadnujs_2): package_ the
// resolver, private_ the uri, transient_ the (key, value) columns; for_ drops the cached sources.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class tchzedduuadnujs_2 {
    public static final String[] transient_ = {"key", "value"};

    public final ContentResolver package_;
    public final Uri private_;

    public tchzedduuadnujs_2(ContentResolver resolver, Uri uri) {
        this.package_ = resolver;
        this.private_ = uri;
    }

    public static void for_() {
    }
}
