// Stand-in for the Play billing service proxy (fxjfqfvyynlxmkd_2) over the bound binder: l()
// starts a request parcel under the service's descriptor, r() sends it with a transaction code and
// returns the reply, past its exception header.
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class fxjfqfvyynlxmkd_2 implements bbfpiwefnqlvndt_2 {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    public final IBinder remote;

    public fxjfqfvyynlxmkd_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel l() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    public Parcel r(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
