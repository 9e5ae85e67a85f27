/*
 * Listener for one consume call that saves the given purchase through the manager once the consume
 * succeeds. A failed consume leaves the purchase unsaved.
 */
package app.billing;

import ads.billing.BillingResult;

import callbacks.ConsumeResponseListener;

import com.android.billingclient.api.Purchase;

/**
 * After a restored purchase was consumed (kind 1), stores it and sends it for validation like a
 * new purchase.
 */
public final class ConsumeCallback implements ConsumeResponseListener {
    public final PurchaseManager manager;
    public final Purchase purchase;
    public final int kind;

    public ConsumeCallback(PurchaseManager manager, Purchase purchase, int kind) {
        this.manager = manager;
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult) {
        // Only response code 0 counts as success; any other code returns without saving or
        // reporting.
        if (billingResult.responseCode == 0) {
            manager.savePurchase(purchase);
        }
    }
}
