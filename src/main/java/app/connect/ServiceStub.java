/*
 * Server side of ClientService. onTransact answers code 1 with the service interface and code 2
 * with the version, and returns false for any other code.
 */
package app.connect;

import android.os.Parcel;

import binder.BinderParcels;
import binder.BinderStub;
import cert.ServiceImpl;
import app.ipc.RemoteService;

public abstract class ServiceStub extends BinderStub implements ClientService
{
    public static final int interfaceCode;
    
    public ServiceStub(final String s) {
        super(s);
    }
    
    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                // Both cases cast this to ServiceImpl, so every instance must be a ServiceImpl.
                // The no-exception marker is written before the payload.
                final RemoteService service = ((ServiceImpl)this).getService();
                parcel2.writeNoException();
                BinderParcels.writeInterface(parcel2, service);
                break;
            }
            case 2: {
                final int version = ((ServiceImpl)this).version;
                parcel2.writeNoException();
                parcel2.writeInt(version);
                break;
            }
        }
        return true;
    }
    
    static {
        interfaceCode = 0;
    }
}
