// Stand-in for the Mobile Ads internal setting manager of an older SDK (bowjapcxlkqlwqg_2):
// if_ its lock, new_ initializing, try_ initialized, do_ the waiting listeners, for_ the settings
// service, case_ the request configuration, else_ the initialization status.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;

public final class bowjapcxlkqlwqg_2 {
    private static bowjapcxlkqlwqg_2 instance;

    public final Object if_ = new Object();
    public boolean new_;
    public boolean try_;
    public final ArrayList do_ = new ArrayList();
    public tfqcefiveoekcin_2 for_;
    public RequestConfiguration case_ = new RequestConfiguration(-1, -1, null, null);
    public whzmzpqgmunhdve else_;

    public static synchronized bowjapcxlkqlwqg_2 do_() {
        if (instance == null) {
            instance = new bowjapcxlkqlwqg_2();
        }
        return instance;
    }

    /** The status of an initialized SDK. */
    public whzmzpqgmunhdve for_() {
        return new whzmzpqgmunhdve(this);
    }

    /** Connects the settings service. */
    public void new_(Context context) {
        if (for_ == null) {
            for_ = new tfqcefiveoekcin_2();
        }
    }

    /** The SDK version string. */
    public String if_() {
        return "0.0.0";
    }
}
