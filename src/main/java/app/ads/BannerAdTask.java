/*
 * Bundles the context, size, unit id and request for one banner ad and offers three ways to
 * produce a result from them. They are a local call through the ads service, a call on a remote
 * provider that receives the context wrapped in an ObjectHandle, and a fallback that passes
 * "banner" to zzaw.do_ and returns a new zzew.
 */
package app.ads;

import android.content.Context;

import app.ipc.ObjectHandle;
import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzew;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.eapvoscvzirdwgn;
import com.google.android.gms.internal.ads.pjhxceztwlvlakk;

public final class BannerAdTask extends BaseEditorFragment {
    public final zzaw adsService;
    public final Context context;
    public final zzq adSize;
    public final String adUnitId;
    public final eapvoscvzirdwgn adRequest;

    public BannerAdTask(zzaw adsService, Context context, zzq adSize, String adUnitId, pjhxceztwlvlakk adRequest) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.adsService = adsService;
    }

    @Override
    public final Object requestAd() {
        // Passes 1 as the last argument where InterstitialAdTask passes 2; otherwise the two local
        // calls are identical.
        return adsService.do_.final_(context, adSize, adUnitId, adRequest, 1);
    }

    @Override
    public final Object createDefaultResult() {
        zzaw.do_(context, "banner");
        return new zzew();
    }

    @Override
    public final Object callRemoteAd(zzce remoteProvider) {
        // Only the context is wrapped for the remote provider; the other stored arguments go as
        // they are, followed by the fixed 241806000 that both task types send.
        return remoteProvider.Z(new ObjectHandle(context), adSize, adUnitId, adRequest, 241806000);
    }
}
