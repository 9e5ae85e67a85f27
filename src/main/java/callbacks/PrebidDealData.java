/*
 * Single-method callback that receives a BillingResult together with the list of results from a
 * billing query.
 */
package callbacks;

import ads.billing.BillingResult;

import java.util.List;

/** Gets the result of a product details query; the list is never null. */
public interface PrebidDealData {
    void onPurchasesResult(BillingResult billingResult, List purchases);
}
