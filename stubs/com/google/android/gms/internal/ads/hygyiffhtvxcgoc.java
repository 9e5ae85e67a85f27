// Stand-in for a Mobile Ads internal overlay opener (hygyiffhtvxcgoc).
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface hygyiffhtvxcgoc {
    void break_(boolean overlayFlag, Context context, hcjutardkfrcodd listener);
}
