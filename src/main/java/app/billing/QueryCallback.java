package app.billing;

import ads.billing.BillingResult;

import callbacks.PrebidDealData;

import com.android.billingclient.api.Purchase;

import java.util.List;

import purchases.PurchaseUpdateListener;

/**
 * Billing results for one PurchaseManager. Tag 0 gets the purchases a billing flow made: each is
 * stored and sent for validation. Tag 1 and 2 get the in-app and subscription purchases a query
 * found, handled by PurchaseCallback's in-app and subscription branches.
 */
public final class QueryCallback implements PurchaseUpdateListener, PrebidDealData {
    public final PurchaseManager manager;
    public final int tag;

    public QueryCallback(PurchaseManager manager, int tag) {
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        if (billingResult.responseCode != 0 || purchases == null) {
            return;
        }
        for (Object purchase : purchases) {
            manager.savePurchase((Purchase) purchase);
        }
    }

    @Override
    public final void onPurchasesResult(BillingResult billingResult, List purchases) {
        new PurchaseCallback(tag == 1 ? 0 : 1, manager, true).handlePurchasesResult(billingResult, purchases);
    }
}
