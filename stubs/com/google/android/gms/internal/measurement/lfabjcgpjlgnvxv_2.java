// Stand-in for the analytics client (lfabjcgpjlgnvxv_2) behind FirebaseAnalytics: try_ the event
// listeners with their wrappers, this_ the measurement service (none here), case_ takes a task
// for the service. Analytics keeps nothing, so tasks are dropped.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class lfabjcgpjlgnvxv_2 {
    public final List try_ = new ArrayList();
    public Service this_;

    public void case_(Runnable task) {
    }

    public interface Service {
        void registerOnMeasurementEventListener(irfewfsiiijwwhh_2 listener) throws RemoteException;
    }
}
