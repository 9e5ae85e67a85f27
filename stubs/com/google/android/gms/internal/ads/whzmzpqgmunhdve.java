// Stand-in for the Mobile Ads internal initialization status (whzmzpqgmunhdve) of an older SDK.
package com.google.android.gms.internal.ads;

public final class whzmzpqgmunhdve {
    public final bowjapcxlkqlwqg_2 manager;

    public whzmzpqgmunhdve(bowjapcxlkqlwqg_2 manager) {
        this.manager = manager;
    }
}
