/*
 * Has one method, so a lambda can implement it; StateNotifier kind 12 is one caller, and it passes
 * null purchases.
 */
package purchases;

import ads.billing.BillingResult;

import java.util.List;

/** Told of purchases a billing flow made or changed; the list may be null. */
public interface PurchaseUpdateListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
