// Stand-in for the string helper (zldwvpjfgffckvd) the app builds its messages with: class_ joins
// two strings, finally_ writes a number; super_ reads a reply's binder as a RemoteService.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ipc.RemoteService;
import app.ipc.RemoteServiceProxy;

public final class zldwvpjfgffckvd {
    private zldwvpjfgffckvd() {
    }

    public static String class_(String first, Object second) {
        return first + second;
    }

    public static String finally_(int value) {
        return String.valueOf(value);
    }

    /** The binder in the reply, as its local service or a proxy on it; recycles the reply. */
    public static RemoteService super_(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        return local instanceof RemoteService ? (RemoteService) local : new RemoteServiceProxy(binder, "com.google.android.gms.dynamic.IObjectWrapper", 2);
    }
}
