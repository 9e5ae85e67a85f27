// Stand-in for the Mobile Ads internal settings service (tfqcefiveoekcin_2). It keeps the
// initialization callback (A0) and calls it once the SDK stand-in is initialized; the other calls
// set things that no ad uses, since none ever fills.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzff;

import java.util.List;

public final class tfqcefiveoekcin_2 {
    public unisbdvhbsqgxgg initializationCallback;

    public void A0(unisbdvhbsqgxgg callback) throws RemoteException {
        this.initializationCallback = callback;
    }

    public void C0(pjhxceztwlvlakk adapterCreator) throws RemoteException {
    }

    public void d1(zzff configuration) throws RemoteException {
    }

    /** The SDK finished initializing with these adapter statuses. */
    public void initialized(List adapterStatuses) {
        unisbdvhbsqgxgg callback = initializationCallback;
        if (callback != null) {
            callback.q1(adapterStatuses);
        }
    }
}
