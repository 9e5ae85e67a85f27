// Stand-in for the Mobile Ads internal setting manager (zzej): the initialization state of the
// SDK. Locks do_ and try_; for_ initializing, new_ initialized; if_ the waiting listeners; case_
// the settings service; else_ the request configuration. Initializing (try_) completes at once:
// the registered callback gets an empty adapter list on the main looper.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.internal.ads.tfqcefiveoekcin_2;

import java.util.ArrayList;
import java.util.List;

public final class zzej {
    private static zzej instance;

    public final Object do_ = new Object();
    public final Object try_ = new Object();
    public boolean for_;
    public boolean new_;
    public final ArrayList if_ = new ArrayList();
    public tfqcefiveoekcin_2 case_;
    public RequestConfiguration else_ = new RequestConfiguration(-1, -1, null, null);

    public static synchronized zzej for_() {
        if (instance == null) {
            instance = new zzej();
        }
        return instance;
    }

    /** Connects the settings service. */
    public final void do_(Context context) {
        if (case_ == null) {
            case_ = new tfqcefiveoekcin_2();
        }
    }

    /** Initializes: the callback registered on the service gets the (empty) adapter statuses. */
    public final void try_(Context context) {
        tfqcefiveoekcin_2 service = case_;
        new Handler(Looper.getMainLooper()).post(() -> service.initialized(new ArrayList()));
    }

    /** The status of an initialized SDK. */
    public final InitializationStatus if_() {
        return new_(new ArrayList());
    }

    public static InitializationStatus new_(List adapterStatuses) {
        return new InitializationStatus();
    }
}
