// Stand-in for a Mobile Ads internal overlay listener (hcjutardkfrcodd); if_ is told the overlay
// opens.
package com.google.android.gms.internal.ads;

public class hcjutardkfrcodd {
    public void if_() {
    }
}
