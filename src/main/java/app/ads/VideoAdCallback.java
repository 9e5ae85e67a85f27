/*
 * Extends zzaz so that, for both events it overrides, the VideoController held in adHolder is
 * first given the controller fetched from adHolder's remote manager, and only then does the
 * superclass handler run. Both overrides follow the same steps and the same fallback: with no
 * manager, or when the remote call throws, the controller receives null.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.ads.internal.util.client.zzm;

public final class VideoAdCallback extends zzaz {
    /**
     * Its for_ and this_ fields are read anew on every callback rather than cached here, so a
     * manager set after construction is still used.
     */
    public final zzea adHolder;

    public VideoAdCallback(zzea adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void this_() {
        // Refresh the video controller from the remote ad manager, if there is one
        VideoController videoController = adHolder.for_;
        zzbu adManager = adHolder.this_;
        zzdq remoteVideoController = null;
        if (adManager != null) {
            try {
                remoteVideoController = adManager.const_();
            } catch (RemoteException e) {
                zzm.else_("#007 Could not call remote method.", e);
            }
        }
        // Runs even when no controller was obtained, passing null in that case.
        videoController.if_(remoteVideoController);
        super.this_();
    }

    @Override
    public final void try_(LoadAdError error) {
        // Refresh the video controller from the remote ad manager, if there is one
        VideoController videoController = adHolder.for_;
        zzbu adManager = adHolder.this_;
        zzdq remoteVideoController = null;
        if (adManager != null) {
            try {
                remoteVideoController = adManager.const_();
            } catch (RemoteException e) {
                zzm.else_("#007 Could not call remote method.", e);
            }
        }
        videoController.if_(remoteVideoController);
        // The error reaches the superclass unchanged, only after the controller update.
        super.try_(error);
    }
}
