// Stand-in for the Mobile Ads InitializationStatus handed to the initialization listener.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
