/*
 * Client side of the ClientService binder interface, built on a binder and a descriptor.
 */
package app.connect;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.Parcel;

import app.ipc.RemoteService;
import com.google.android.gms.internal.ads.bybeoumbatflogw;
import com.google.android.gms.internal.ads.zldwvpjfgffckvd;

public final class ServiceProxy extends bybeoumbatflogw implements ClientService {
    @Override
    public final RemoteService getService() throws RemoteException {
        // Transaction code 1 matches the case in ServiceStub.onTransact that returns the service
        // interface.
        return zldwvpjfgffckvd.super_(this.l(this.r(), 1));
    }
    
    @Override
    public final int getVersion() throws RemoteException {
        // Code 2 fetches the version; the returned Parcel is read once and then recycled, so it
        // must not be used afterwards.
        final Parcel l = this.l(this.r(), 2);
        final int int1 = l.readInt();
        l.recycle();
        return int1;
    }

    public ServiceProxy(final IBinder binder, final String descriptor, final int i) {
        super(binder, descriptor, i);
    }
}
