/*
 * PendingCallback that checks a service binder before the client uses it. shouldDeliver requires
 * the binder's interface descriptor to equal the client's and a non-null service interface. It
 * also requires setStateIfCurrent to succeed with 2 or 3 toward 4. Only then does it clear
 * failureResult, call onConnected and return true. Any other outcome, or a RemoteException,
 * returns false. onResult forwards a failure to resultCallback when one is set.
 */
package app.connect;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.util.Preconditions;
import app.cert.ConnectionResult;

public final class ServiceValidationTask extends PendingCallback {
    public final IBinder binder;
    public final ConnectionClient client3;

    public ServiceValidationTask(ConnectionClient connectionClient, int i, IBinder iBinder, Bundle bundle) {
        super(connectionClient, i, bundle);
        this.client3 = connectionClient;
        this.binder = iBinder;
    }

    @Override
    public final boolean shouldDeliver() {
        boolean z;
        boolean z2;
        IBinder iBinder = this.binder;
        try {
            Preconditions.checkBinder(iBinder);
            String interfaceDescriptor = iBinder.getInterfaceDescriptor();
            ConnectionClient connectionClient = this.client3;
            // The descriptors must be exactly equal; a binder for a different interface returns
            // false here without touching any client state.
            if (!connectionClient.getServiceDescriptor().equals(interfaceDescriptor)) {
                connectionClient.getServiceDescriptor();
                z = false;
            } else {
                IInterface createServiceInterface = connectionClient.createServiceInterface(iBinder);
                if (createServiceInterface != null) {
                    // setStateIfCurrent is tried first with 2, then with 3, both with 4 and the
                    // new interface; either call returning true counts as success.
                    if (!ConnectionClient.setStateIfCurrent(connectionClient, 2, 4, createServiceInterface)) {
                        z2 = ConnectionClient.setStateIfCurrent(connectionClient, 3, 4, createServiceInterface);
                    } else {
                        z2 = true;
                    }
                    if (z2) {
                        // A successful connection clears any earlier failureResult before
                        // onConnected runs.
                        connectionClient.failureResult = null;
                        ConnectionCallbacks connectionCallbacks = connectionClient.connectionCallbacks;
                        if (connectionCallbacks != null) {
                            connectionCallbacks.onConnected();
                        }
                        z = true;
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
            }
            return z;
        } catch (RemoteException e) {
            return false;
        }
    }

    @Override
    public final void onResult(ConnectionResult connectionResult) {
        ConnectionClient connectionClient = this.client3;
        ResultCallback resultCallback = connectionClient.resultCallback;
        if (resultCallback != null) {
            resultCallback.onConnectionFailed(connectionResult);
        }
        System.currentTimeMillis();
    }
}
