/*
 * Obtains a signal generator through one of two routes, each given a new RemoteContextWrapper
 * around the stored Context and the stored request info. createRemote loads a named creator class
 * through zzq.do_, casts it and calls j3, while createWithClient asks a zzce loader through n1.
 * fallback gives null, so no in-process signal generator exists.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import app.ipc.RemoteContextWrapper;

import com.google.android.gms.ads.internal.client.zzad;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.util.client.zzp;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.internal.ads.drinbqnwhzlynxp;
import com.google.android.gms.internal.ads.eapvoscvzirdwgn;
import com.google.android.gms.internal.ads.objouplzrqjsywu;
import com.google.android.gms.internal.ads.pjhxceztwlvlakk;
import com.google.android.gms.internal.ads.rpctwstupbtdsdl;

/**
 * Creates the signal generator, either through the dynamite creator or
 * through a {@link zzce} client. There is no local fallback.
 */
public final class SignalGeneratorTask extends CreatorTask {

    public final Context context;
    /**
     * Typed as eapvoscvzirdwgn although the constructor takes pjhxceztwlvlakk, which compiles only
     * because that type is assignable to this one.
     */
    public final eapvoscvzirdwgn info;

    public SignalGeneratorTask(Context context, pjhxceztwlvlakk info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public final Object fallback() {
        // Null here means this task offers no local signal generator.
        return null;
    }

    @Override public final Object createRemote() {
        RemoteContextWrapper contextWrapper = new RemoteContextWrapper(this.context);
        rpctwstupbtdsdl rpcSignalGenerator = null;
        try {
            drinbqnwhzlynxp asyncImpl = (drinbqnwhzlynxp)
                    zzq.do_(
                            this.context, "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl", new zzad()
                    );
            eapvoscvzirdwgn adRequest = this.info;
            rpcSignalGenerator = ((objouplzrqjsywu) asyncImpl).j3(
                    contextWrapper, adRequest
            );
        } catch (RemoteException | NullPointerException | zzp ignored) {
        }
        // Null when the creator lookup, either cast or j3 throws RemoteException,
        // NullPointerException or zzp, since the catch above drops those silently.
        return rpcSignalGenerator;
    }

    @Override
    public final Object createWithClient(zzce loader) {
        // 241806000 is a fixed integer passed unchanged with every call.
        return loader.n1(
                new RemoteContextWrapper(this.context), this.info, 241806000
        );
    }
}
