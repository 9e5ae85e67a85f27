/*
 * Produces a rewarded-ad object for one ad unit id through one of three routes. createRemote loads
 * a named creator through zzq.do_, calls j3 with a wrapped Context, the ad unit id and the request
 * info, and turns the returned IBinder into an ffuqtwhkulauxmm. createWithClient hands the same
 * three values to a zzce client's o0, and fallback passes the Context and "rewarded" to zzaw.do_
 * before returning a new zzfc.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ipc.RemoteContextWrapper;

import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzfc;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.client.zzp;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.internal.ads.blpqgzykdqdwrbu;
import com.google.android.gms.internal.ads.eapvoscvzirdwgn;
import com.google.android.gms.internal.ads.ffuqtwhkulauxmm;
import com.google.android.gms.internal.ads.pjhxceztwlvlakk;
import com.google.android.gms.internal.ads.qcumjepmxkwbmqd;
import com.google.android.gms.internal.ads.qphekkpbrfwwcig;

/**
 * Creates a rewarded ad, either through the remote creator, through a
 * {@link zzce} client, or as a local fallback.
 */
public final class RewardedAdCreatorTask extends CreatorTask {

    public final String adUnitId;
    public final Context context;
    public final eapvoscvzirdwgn requestInfo;

    /**
     * requestInfo is stored as eapvoscvzirdwgn, which compiles only because pjhxceztwlvlakk is
     * assignable to it.
     */
    public RewardedAdCreatorTask(Context context, String adUnitId, pjhxceztwlvlakk requestInfo) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.requestInfo = requestInfo;
    }

    @Override public final Object fallback() {
        zzaw.do_(this.context, "rewarded");
        return new zzfc();
    }

    @Override public final Object createRemote() {
        String adUnitId = this.adUnitId;
        eapvoscvzirdwgn requestInfo = this.requestInfo;
        RemoteContextWrapper contextWrapper = new RemoteContextWrapper(this.context);
        ffuqtwhkulauxmm rewardedAd = null;
        try {
            IBinder rewardedAdBinder = ((qcumjepmxkwbmqd) zzq.do_(
                    this.context, "com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl",
                    new qphekkpbrfwwcig(28)
            )).j3(
                    contextWrapper, adUnitId, requestInfo
            );
            // A null binder yields null with no log entry, unlike the exception path below.
            if (rewardedAdBinder == null) {
                return rewardedAd;
            }
            // Use the local implementation when in-process, otherwise a binder proxy
            IInterface testInterface = rewardedAdBinder.queryLocalInterface(
                    "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd"
            );
            // Any result that is not an ffuqtwhkulauxmm, including the null that
            // queryLocalInterface gives for a binder from another process, is wrapped in a new
            // blpqgzykdqdwrbu around the raw binder.
            return testInterface instanceof ffuqtwhkulauxmm ?
                    (ffuqtwhkulauxmm) testInterface :
                    new blpqgzykdqdwrbu(rewardedAdBinder);
        }
        catch (RemoteException | zzp remoteException) {
            // Only RemoteException and zzp are caught and logged here; a NullPointerException or
            // ClassCastException from the creator lookup or the cast is not caught and leaves the
            // method.
            zzm.else_(
                    "#007 Could not call remote method.", remoteException
            );
            return rewardedAd;
        }
    }

    @Override public final Object createWithClient(zzce creationClient) {
        // The 241806000 argument is a fixed integer sent on every call.
        return creationClient.o0(
                new RemoteContextWrapper(this.context), this.adUnitId, this.requestInfo, 241806000
        );
    }
}
