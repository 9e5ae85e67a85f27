/*
 * Binds a RemoteService to an IBinder by passing the binder, the interface name and the version
 * code unchanged to its base class.
 */
package app.ipc;

import android.os.IBinder;

import com.google.android.gms.internal.ads.bybeoumbatflogw;

public final class RemoteServiceProxy extends bybeoumbatflogw implements RemoteService {
    public RemoteServiceProxy(IBinder binder, String interfaceName, int versionCode) {
        super(binder, interfaceName, versionCode);
    }
}
