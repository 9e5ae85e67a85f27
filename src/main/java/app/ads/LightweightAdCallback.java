package app.ads;

import androidx.activity.kagyoqhihepyqur_2;

import com.google.android.gms.ads.internal.client.zzbm;
import com.google.android.gms.ads.internal.client.zzeu;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzm;

/**
 * {@link zzbm} used by the lightweight SDK: loading only logs that Google Play
 * services is missing or outdated and posts a failure task to the main thread.
 */
public final class LightweightAdCallback extends zzbm {

    public final zzeu delegate;

    public LightweightAdCallback(zzeu delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * Every load fails the same way: the error and index are ignored.
     */
    @Override
    public final void T2(zzl error, int index) {
        zzm.for_(
                "This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date."
        );
        // The failure is posted rather than run inline, so it arrives after T2 has returned, never
        // during it.
        zzf.if_.post(new kagyoqhihepyqur_2(14, this));
    }

    @Override
    public final boolean else_() {
        // Always false.
        return false;
    }

    @Override
    public final String if_() {
        return null;
    }

    @Override
    public final String new_() {
        return null;
    }

    @Override
    public final void k2(zzl error) {
        // Index 1 is passed, but T2 ignores it, so both entry points behave the same.
        T2(error, 1);
    }
}
