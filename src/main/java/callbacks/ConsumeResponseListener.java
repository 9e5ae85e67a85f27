/*
 * Single-method callback that receives the BillingResult of a consume call.
 */
package callbacks;

import ads.billing.BillingResult;

/** Gets the result of consuming a purchase. */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult);
}
