/*
 * Launches an ad overlay and registers purchase-update receivers, with two constructors filling
 * the same Object fields for different uses. The Context-based constructor builds two
 * OverlayReceiver instances, which register later casts to OverlayReceiver and registers for
 * billing broadcasts. The VersionInfoParcel-based constructor supplies the config, response,
 * factory and receivers that break_ reads to build and launch an AdOverlayInfoParcel. break_ needs
 * fields that the first constructor leaves null (adConfig, adResponse), and register casts context
 * to Context, which only the first constructor stores.
 */
package ads.billing;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import purchases.PurchaseUpdateListener;
import notifications.compat.PlatformCompat;
import ads.common.AdKey;

import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.measurement.ugrpspicdjfynnr_2;
import com.google.android.gms.internal.ads.aaymmrnsuzljina;
import com.google.android.gms.internal.ads.abpbmqzphmlpgsl;
import com.google.android.gms.internal.ads.bsnfxuudhhaqfkd;
import com.google.android.gms.internal.ads.dqjxqxessrqsiso;
import com.google.android.gms.internal.ads.godxznkjgdvvkiw;
import com.google.android.gms.internal.ads.hanjqhiwdfhrvcx;
import com.google.android.gms.internal.ads.hcjutardkfrcodd;
import com.google.android.gms.internal.ads.hhmcxjutyikbveh;
import com.google.android.gms.internal.ads.hygyiffhtvxcgoc;
import com.google.android.gms.internal.ads.jcwgfbnaffhbbuy;
import com.google.android.gms.internal.ads.jiunbuphlmwdvhd;
import com.google.android.gms.internal.ads.mkvzidjueskftfm;
import com.google.android.gms.internal.ads.mqblsgdqocbeyve;
import com.google.android.gms.internal.ads.zoteolvbvnibpwr;

public final class AdOverlayController implements hygyiffhtvxcgoc {

    public final Object context;
    public final Object bridge;
    public final Object adConfig;
    public final Object adResponse;
    public final Object adFactory;
    /**
     * Not final because register overwrites it; break_ reads it to decide whether showReceiver
     * supplies the overlay's enabled, muted and volume values.
     */
    public boolean dualMode;
    public final Object showReceiver;
    public final Object hideReceiver;

    public AdOverlayController(Context context, PurchaseUpdateListener bridge, ugrpspicdjfynnr_2 adFactory) {
        this.context = context;
        this.bridge = bridge;
        this.adConfig = null;
        this.adResponse = null;
        this.adFactory = adFactory;
        // Both receivers get a back-reference to this controller and differ only in the boolean
        // passed.
        this.showReceiver = new OverlayReceiver(this, true);
        this.hideReceiver = new OverlayReceiver(this, false);
    }

    public AdOverlayController(VersionInfoParcel versionInfo, jiunbuphlmwdvhd bridge, abpbmqzphmlpgsl adConfig, aaymmrnsuzljina adResponse,
            hanjqhiwdfhrvcx adFactory, boolean dualMode, mqblsgdqocbeyve showReceiver, dqjxqxessrqsiso hideReceiver) {
        this.context = versionInfo;
        this.bridge = bridge;
        this.adConfig = adConfig;
        this.adResponse = adResponse;
        this.adFactory = adFactory;
        this.dualMode = dualMode;
        this.showReceiver = showReceiver;
        this.hideReceiver = hideReceiver;
    }

    /**
     * Builds the overlay state, resolves the orientation and launches the overlay through zzn.do_
     * on the caller's context rather than the stored one.
     */
    @Override
    public final void break_(boolean overlayFlag, Context context, hcjutardkfrcodd listener) {
        jcwgfbnaffhbbuy rewardedRef = (jcwgfbnaffhbbuy) mkvzidjueskftfm.h2((AdKey) bridge);
        hhmcxjutyikbveh loaderRef = (hhmcxjutyikbveh) this.adResponse;
        loaderRef.z(true);
        boolean dualModeEnabled = dualMode;
        boolean defaultFlag = true;
        // Outside dual mode the overlay is enabled, unmuted and at volume 0.0f; in dual mode all
        // three values come from showReceiver, with the muted flag read under its lock.
        boolean enabled = dualModeEnabled ? ((mqblsgdqocbeyve) showReceiver).for_(true) : true;
        boolean attachHideReceiver = false;
        boolean muted;
        if (dualMode) {
            mqblsgdqocbeyve receiver = (mqblsgdqocbeyve) showReceiver;
            synchronized (receiver) {
                muted = receiver.if_;
            }
        } else {
            muted = false;
        }
        float vol = dualMode ? ((mqblsgdqocbeyve) showReceiver).do_() : 0.0f;
        abpbmqzphmlpgsl adConfigRef = (abpbmqzphmlpgsl) adConfig;
        zzk overlayState = new zzk(enabled, defaultFlag, muted, vol, overlayFlag, adConfigRef.b, false);
        // The listener is notified before the parcel is built and launched; a null listener is
        // skipped here and also passed into the parcel as null.
        if (listener != null) {
            listener.if_();
        }
        zzn n = zzu.finally_.if_;
        bsnfxuudhhaqfkd rewardedState = (bsnfxuudhhaqfkd) ((godxznkjgdvvkiw) rewardedRef).B.this_();
        int i = adConfigRef.d;
        // Without a configured value, derive the orientation from the targeting orientation.
        if (i == -1) {
            hanjqhiwdfhrvcx adFactoryRef2 = (hanjqhiwdfhrvcx) adFactory;
            zzw w = adFactoryRef2.break_;
            if (w != null) {
                int targetOrientation = w.package_;
                // Targeting orientation 1 maps to 7 and 2 maps to 6, so d == -1 with package_ == 2
                // yields i = 6.
                if (targetOrientation == 1) {
                    i = 7;
                } else if (targetOrientation == 2) {
                    i = 6;
                } else {
                    // Any other targeting value, like a null break_ value below, passes the
                    // message to zzm.if_ and leaves i at the configured -1.
                    zzm.if_("Error setting app open orientation; no targeting orientation available.");
                    i = adConfigRef.d;
                }
            } else {
                zzm.if_("Error setting app open orientation; no targeting orientation available.");
                i = adConfigRef.d;
            }
        }
        VersionInfoParcel version = (VersionInfoParcel) this.context;
        String key = adConfigRef.package_;
        zoteolvbvnibpwr errorHandler = adConfigRef.native_;
        String adUnit = errorHandler.if_;
        String screenName = errorHandler.do_;
        hanjqhiwdfhrvcx adFactoryRef3 = (hanjqhiwdfhrvcx) adFactory;
        // hideReceiver is handed to the parcel only when adConfigRef.v is set; otherwise the
        // parcel gets null in its place.
        if (adConfigRef.v) {
            attachHideReceiver = true;
        }
        AdOverlayInfoParcel info = new AdOverlayInfoParcel(rewardedState, loaderRef, i, version, key, overlayState, adUnit, screenName, adFactoryRef3.case_, listener,
                attachHideReceiver ? (dqjxqxessrqsiso) this.hideReceiver : null);
        zzn.do_(context, info, true);
    }

    /**
     * Records dualMode first because the branch below reads the field, then always registers
     * hideReceiver for the local-broadcast and alternative-billing actions; showReceiver listens
     * for PURCHASES_UPDATED through its own register, or in dual mode directly here.
     */
    public final void register(boolean dualMode) {
        IntentFilter billingFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        IntentFilter purchaseFilter = new IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
        purchaseFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        this.dualMode = dualMode;
        ((OverlayReceiver) this.hideReceiver).register((Context) this.context, purchaseFilter);
        if (this.dualMode) {
            OverlayReceiver receiverRef = (OverlayReceiver) this.showReceiver;
            Context context = (Context) this.context;
            OverlayReceiver instance = (OverlayReceiver) this.showReceiver;
            synchronized (receiverRef) {
                // The registered flag is checked and set under the receiver's lock, so repeated
                // register calls in dual mode never register the same receiver twice.
                if (!receiverRef.registered) {
                    // Below API 33 the receiver is registered with a broadcast permission, so only
                    // senders holding it reach the receiver; from 33 on PlatformCompat gets 2 when
                    // localBroadcast is true and 4 otherwise.
                    if (Build.VERSION.SDK_INT < 33) {
                        context.registerReceiver(receiverRef, billingFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null);
                    } else {
                        // Flag 2 registers exported, flag 4 not exported.
                        PlatformCompat.registerBillingReceiver(
                            context,
                            receiverRef,
                            billingFilter,
                            true != instance.localBroadcast ? 4 : 2
                        );
                    }
                    receiverRef.registered = true;
                }
            }
        } else {
            ((OverlayReceiver)this.showReceiver).register((Context)this.context, billingFilter);
        }
    }
}
