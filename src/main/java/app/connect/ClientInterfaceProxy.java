/*
 * Binder proxy for ClientInterface built on bybeoumbatflogw; isReady returns a boolean read from a
 * reply parcel.
 */
package app.connect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bybeoumbatflogw;
import stub.BinderHelper;

public final class ClientInterfaceProxy extends bybeoumbatflogw implements ClientInterface {
    public ClientInterfaceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final boolean isReady() throws RemoteException {
        int i = BinderHelper.FLAGS;
        Parcel l = l(r(), 7);
        // Any nonzero int in the reply counts as true, and the reply parcel is recycled after it
        // is read.
        boolean z = l.readInt() != 0;
        l.recycle();
        return z;
    }
}
