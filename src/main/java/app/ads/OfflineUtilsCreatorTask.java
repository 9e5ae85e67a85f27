/*
 * Obtains an offline-utilities object for the ads code through one of two routes, each handing
 * over a new RemoteContextWrapper around the stored Context together with the stored request info.
 * createRemote loads a named creator class through zzq.do_ and calls j3 on it, while
 * createWithClient asks a zzce loader through a1. fallback gives null, so this task has no
 * in-process implementation.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import app.ipc.RemoteContextWrapper;

import com.google.android.gms.ads.internal.client.zzaf;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.util.client.zzp;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.internal.ads.eapvoscvzirdwgn;
import com.google.android.gms.internal.ads.ioyfmenhpjafswl;
import com.google.android.gms.internal.ads.jckjaamutqicagt;
import com.google.android.gms.internal.ads.pjhxceztwlvlakk;
import com.google.android.gms.internal.ads.qddaskjiubxlmni;

/**
 * Creates the offline utilities, either through the dynamite creator or
 * through a {@link zzce} client. There is no local fallback.
 */
public final class OfflineUtilsCreatorTask extends CreatorTask {

    public final Context context;
    /**
     * Declared as eapvoscvzirdwgn while the constructor accepts pjhxceztwlvlakk, so the assignment
     * below compiles only because pjhxceztwlvlakk is assignable to this type.
     */
    public final eapvoscvzirdwgn info;

    public OfflineUtilsCreatorTask(Context context, pjhxceztwlvlakk info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public final Object fallback() {
        // Null here means no local offline utilities can be built.
        return null;
    }

    @Override public final Object createRemote() {
        RemoteContextWrapper contextWrapper = new RemoteContextWrapper(this.context);
        qddaskjiubxlmni offlineUtils = null;
        try {
            ioyfmenhpjafswl asyncImpl = (ioyfmenhpjafswl)
                    zzq.do_(
                            this.context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", new zzaf()
                    );
            eapvoscvzirdwgn adRequest = this.info;
            offlineUtils = ((jckjaamutqicagt) asyncImpl).j3(contextWrapper, adRequest);
        } catch (RemoteException | NullPointerException | zzp ignored) {
        }
        // Stays null whenever loading, the casts or j3 throw RemoteException, NullPointerException
        // or zzp, because those are swallowed without logging.
        return offlineUtils;
    }

    @Override
    public final Object createWithClient(zzce loader) {
        // The trailing 241806000 is a fixed integer passed unchanged on every call.
        return loader.a1(
                new RemoteContextWrapper(this.context), this.info, 241806000
        );
    }
}
