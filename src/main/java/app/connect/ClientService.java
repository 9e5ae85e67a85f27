/*
 * Binder interface exposing a RemoteService and an integer version; both calls may throw
 * RemoteException.
 */
package app.connect;

import android.os.IInterface;
import android.os.RemoteException;

import app.ipc.RemoteService;

public interface ClientService extends IInterface
{
    RemoteService getService() throws RemoteException;
    
    int getVersion() throws RemoteException;
}
