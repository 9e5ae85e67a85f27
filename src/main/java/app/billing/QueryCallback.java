/*
 * Answers both the purchase-update and the product-details callbacks for one PurchaseManager, with
 * tag deciding which details results it keeps. Purchase updates save every purchase, but only when
 * the response code is 0 and the list is non-null.
 */
package app.billing;

import ads.billing.BillingResult;

import callbacks.PrebidDealData;

import com.android.billingclient.api.Purchase;

import java.util.List;

import purchases.PurchaseUpdateListener;

/**
 * Billing results for one PurchaseManager. Tag 0 gets the purchases a billing flow made: each is
 * stored and sent for validation. Tag 1 and 2 get the in-app and subscription product details;
 * the subscription ones become the manager's skuDetails, which the upgrade screen prices and buys.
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
        // readPurchases can give a null list while the code is 0, so both conditions are checked
        // before iterating.
        if (billingResult.responseCode != 0 || purchases == null) {
            return;
        }
        for (Object purchase : purchases) {
            manager.savePurchase((Purchase) purchase);
        }
    }

    @Override
    public final void onPurchasesResult(BillingResult billingResult, List products) {
        // Only tag 2 stores results, replacing any earlier list; a failed query delivers an empty
        // list, which replaces it too.
        if (tag == 2) {
            manager.skuDetails = products;
        }
    }
}
