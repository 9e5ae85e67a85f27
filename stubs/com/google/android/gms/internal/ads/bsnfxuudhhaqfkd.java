// Stand-in for a Mobile Ads internal ad state (bsnfxuudhhaqfkd) of an app-open overlay.
package com.google.android.gms.internal.ads;

public class bsnfxuudhhaqfkd {
}
