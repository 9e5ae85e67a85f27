/*
 * Turns a billing broadcast into a BillingResult and a purchase list and passes both to the
 * controller's bridge, which must be a PurchaseUpdateListener. register must run before any
 * broadcast can arrive; it is synchronized and guarded by registered, so it registers the receiver
 * at most once. onReceive reads the response code and debug message from the extras, falling back
 * to code 6 when they are missing. readPurchases pairs each purchase data string with its
 * signature by index.
 */
package ads.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import notifications.compat.PlatformCompat;

import purchases.PurchaseUpdateListener;

/**
 * Receives the purchase updates the billing screen broadcasts and hands them to the controller's
 * purchases listener.
 */
public final class OverlayReceiver extends BroadcastReceiver {
    public final AdOverlayController controller;
    /**
     * True for the receiver of the store's PURCHASES_UPDATED broadcasts, which come from another
     * app and so need an exported receiver; false for the app's local purchase updates.
     */
    public final boolean localBroadcast;
    /**
     * Set only after registration succeeds and never cleared in this class, so register cannot
     * register this receiver a second time.
     */
    public boolean registered;

    public OverlayReceiver(AdOverlayController controller, boolean localBroadcast) {
        this.controller = controller;
        this.localBroadcast = localBroadcast;
    }

    /** Registers once; later calls do nothing. */
    public final synchronized void register(Context context, IntentFilter filter) {
        if (registered) {
            return;
        }
        // From API 33 a runtime receiver must state whether other apps may send to it; older
        // versions take no such flag.
        if (Build.VERSION.SDK_INT >= 33) {
            PlatformCompat.registerReceiverWithFlags(context, this, filter, localBroadcast ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
        registered = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // With no extras at all, the update is reported as code 6 with a fixed message and a null
        // purchase list, so the listener has to accept null.
        BillingResult result = extras == null
                ? new BillingResult(6, "Purchases update carried no extras.")
                : new BillingResult(extras.getInt("RESPONSE_CODE", 6), extras.getString("DEBUG_MESSAGE", ""));
        ((PurchaseUpdateListener) controller.bridge).onPurchasesUpdated(result, extras == null ? null : readPurchases(extras));
    }

    /** The purchases in the extras, each data string with its signature; null when unreadable. */
    public static List readPurchases(Bundle extras) {
        ArrayList<String> data = extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        ArrayList purchases = new ArrayList();
        try {
            // No list means the single-purchase form; if that is absent too, the result is an
            // empty list, not null.
            if (data == null) {
                String single = extras.getString("INAPP_PURCHASE_DATA");
                if (single != null) {
                    purchases.add(new Purchase(single, extras.getString("INAPP_DATA_SIGNATURE")));
                }
                return purchases;
            }
            for (int i = 0; i < data.size(); i++) {
                // A signature list shorter than the data list leaves the extra purchases without a
                // signature, e.g. three data strings and two signatures give the third purchase a
                // null signature.
                purchases.add(new Purchase(data.get(i), signatures == null || i >= signatures.size() ? null : signatures.get(i)));
            }
        } catch (Exception e) {
            return null;
        }
        return purchases;
    }
}
