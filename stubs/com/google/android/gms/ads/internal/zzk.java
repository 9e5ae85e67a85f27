// Stand-in for the Mobile Ads internal overlay options (zzk) of an app-open ad.
package com.google.android.gms.ads.internal;

public final class zzk {
    public final boolean enabled;
    public final boolean immersive;
    public final boolean muted;
    public final float volume;
    public final boolean overlayFlag;
    public final Object orientation;
    public final boolean custom;

    public zzk(boolean enabled, boolean immersive, boolean muted, float volume, boolean overlayFlag, Object orientation, boolean custom) {
        this.enabled = enabled;
        this.immersive = immersive;
        this.muted = muted;
        this.volume = volume;
        this.overlayFlag = overlayFlag;
        this.orientation = orientation;
        this.custom = custom;
    }
}
