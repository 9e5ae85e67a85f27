/*
 * Mirrors BannerAdTask for interstitial ads, holding the same four arguments and the ads service.
 * They feed a local request through the ads service, a remote request through D2 with the context
 * wrapped in an ObjectHandle, and a fallback that passes "interstitial" to zzaw.do_ and returns a
 * new zzew.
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

public final class InterstitialAdTask extends BaseEditorFragment {
    public final zzaw adsService;
    public final Context context;
    public final zzq adSize;
    public final String adUnitId;
    public final eapvoscvzirdwgn adRequest;

    public InterstitialAdTask(zzaw adsService, Context context, zzq adSize, String adUnitId, pjhxceztwlvlakk adRequest) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.adsService = adsService;
    }

    @Override
    public final Object requestAd() {
        // The trailing 2 is the only difference from the banner task's local call, which passes 1.
        return adsService.do_.final_(context, adSize, adUnitId, adRequest, 2);
    }

    @Override
    public final Object createDefaultResult() {
        zzaw.do_(context, "interstitial");
        return new zzew();
    }

    @Override
    public final Object callRemoteAd(zzce remoteProvider) {
        // Uses D2 where the banner task uses Z; the arguments, the ObjectHandle wrapping and the
        // trailing constant all match.
        return remoteProvider.D2(new ObjectHandle(context), adSize, adUnitId, adRequest, 241806000);
    }
}
