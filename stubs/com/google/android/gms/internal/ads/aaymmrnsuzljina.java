// Stand-in for a Mobile Ads internal ad response (aaymmrnsuzljina) of an app-open overlay.
package com.google.android.gms.internal.ads;

public class aaymmrnsuzljina {
}
