/*
 * Client-side proxy for a remote service-broker binder. getService writes the interface token, a
 * TaskExecutor binder and a ServiceRequest into a parcel, runs transaction 46 on the remote
 * binder, and rethrows any exception written into the reply.
 */
package app.connect;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.creator.ParcelableCreator;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void getService(TaskExecutor taskExecutor, ServiceRequest serviceRequest) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                // The interface token is written first, ahead of every argument.
                obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                // writeStrongBinder takes an IBinder, so TaskExecutor must be one.
                obtain.writeStrongBinder(taskExecutor);
                obtain.writeInt(1);
                ParcelableCreator.writeToParcel(serviceRequest, obtain, 0);
                this.remote.transact(46, obtain, obtain2, 0);
                // readException rethrows an exception that the remote side wrote into the reply.
                obtain2.readException();
            } finally {
                // Both parcels are recycled whether or not the transaction throws.
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
